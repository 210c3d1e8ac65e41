/*
 * Buffers log records in memory and stores them in the SQLite table log, and also reads, deletes
 * and limits the size of that table. add appends to the pending list and schedules flushTask
 * through Dispatcher under id 1. flushTask writes the whole buffer in one insert. query returns
 * the oldest rows first and delete removes rows by _id; both of them, and the expiry cleanup, lock
 * on the shared dbHelper. Creating the singleton posts a cleanup that drops records older than
 * three days and trims the table, and every 5000 adds post a further trim.
 */
package logging;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import app.shop.Dispatcher;

import config.LogConfig;

import core.AppContext;

import settings.ConfigManager;

import tracking.log.UtLogRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <br>类描述: 完成本地log的存储以及删除、查询等操作.
 */
public final class LogStore{
	
	// synchronization lock for writeCount increment
	public static final Object lock = new Object();
	
	// singleton
	public static LogStore instance;
	
	/** number of records added since the last overflow check */
	public static int writeCount;

	/** database to read and write log records */
	public LogDbHelper dbHelper;

	/** temporary log buffer */
	public CopyOnWriteArrayList<UtLogRecord> pending;
	
	/**
	 * Synchronized so that concurrent first calls still create only one store and post only one
	 * startup cleanup.
	 */
	public static synchronized LogStore getInstance() {
		if (instance == null) {
			instance = new LogStore();
		}
		return instance;
	}
	
	public LogStore() {
		dbHelper = new LogDbHelper(AppContext.getContext());
		pending = new CopyOnWriteArrayList<>();

		ConfigManager.instance.load();

		// on startup, remove expired logs and trim the overflow
		Dispatcher.getInstance().post(new ExpiredLogCleaner());
	}

	/**
	 * Scheduled by add under Dispatcher id 1, so cancelling or checking id 1 affects only this
	 * flush.
	 */
	public Runnable flushTask = new Runnable() {
		@Override
		public void run() {
			flush();
		}
	};

	public final synchronized void flush() {
		com.facebook.datasource.d.c("LogStoreMgr", "[store]");

		try {
			// take pending to write
			List<UtLogRecord> records = null;
			// Copying and clearing happen under the same lock that add uses, so a record added
			// between the copy and the clear cannot be lost.
			synchronized (pending) {
				if (pending.size() > 0) {
					records = new ArrayList<>(pending);
					pending.clear();
				}
			}

			if (null != records && records.size() > 0) {
				// The batch has already been removed from pending, so if insert throws, the
				// Throwable is swallowed and these records are not put back.
				dbHelper.insert(records);
			}
		} catch (Throwable ignored) {
		}
	}

	/**
	 * The condition is raw SQL placed after WHERE. For example, condition "priority='3'" with
	 * limit 50 builds "SELECT * FROM log WHERE priority='3' ORDER BY time ASC  LIMIT 50". A limit
	 * of zero or less returns the shared empty list without opening the database.
	 */
	public final List<UtLogRecord> query(String condition, int limitedCount) {
		LogDbHelper helper = dbHelper;
		List<UtLogRecord> records;
		synchronized (helper) {
			records = Collections.EMPTY_LIST;
			if (limitedCount > 0) {
				records = new ArrayList<>(limitedCount);
				Cursor cursor = null;
				try {
					SQLiteDatabase db = helper.sqliteHelper.getWritableDatabase();
					if (db != null) {
						StringBuilder builder = new StringBuilder();
						builder.append("SELECT * FROM ");
						builder.append("log");
						if (!TextUtils.isEmpty(condition)) {
							builder.append(" WHERE ");
							builder.append(condition);
						}
						String sql = builder.append(" ORDER BY ").append("time").append(" ASC ").append(" LIMIT ")
								.append("" + limitedCount).toString();
						com.facebook.datasource.d.c("UTSqliteLogStore", "sql:" + sql);
						try {
							cursor = db.rawQuery(sql, null);
							while (cursor != null && cursor.moveToNext()) {
								UtLogRecord record = new UtLogRecord();
								com.facebook.datasource.d.c("UTSqliteLogStore", "pos", cursor.getPosition(), "count",
										cursor.getCount());
								record.id = cursor.getInt(cursor.getColumnIndex("_id"));
								record.eventId = cursor.getString(cursor.getColumnIndex("eventId"));
								record.priority = cursor.getString(cursor.getColumnIndex("priority"));
								record.content = cursor.getString(cursor.getColumnIndex("content"));
								record.time = cursor.getString(cursor.getColumnIndex("time"));
								try {
									// Read separately so that a failure on the _index column
									// leaves reserve unset but still keeps the row.
									record.reserve = cursor.getString(cursor.getColumnIndex("_index"));
								} catch (Throwable ignored) {
								}
								records.add(record);
							}
						} catch (Throwable e) {
							com.facebook.datasource.d.b("UTSqliteLogStore", "[get]", e);
						} finally {
							// The cursor and database are closed after every query attempt, even
							// when reading a row fails.
							helper.sqliteHelper.closeCursor(cursor);
							helper.sqliteHelper.closeDatabase(db);
						}
					} else {
						com.facebook.datasource.d.c("UTSqliteLogStore", "db is null");
					}
				} catch (Throwable ignored) {
				}
			}
		}
		com.facebook.datasource.d.c("LogStoreMgr", "[get]", records);
		return records;
	}

	/**
	 * Deletes each record by _id inside one transaction. The return value counts only rows
	 * actually removed whose eventId is not 6005. For example, three records where one is missing
	 * and one has eventId 6005 return 1. An empty list returns 0 without opening the database.
	 */
	public final int delete(List<UtLogRecord> records) {
		com.facebook.datasource.d.c("LogStoreMgr", records);
		int deleted = 0;
		LogDbHelper helper = dbHelper;
		synchronized (helper) {
			if (records.size() != 0) {
				SQLiteDatabase db = helper.sqliteHelper.getWritableDatabase();
				boolean success;
				if (db != null) {
					try {
						db.beginTransaction();
						success = true;
						for (int i = 0; i < records.size(); i++) {
							long ret = db.delete("log", "_id=?", new String[]{"" + records.get(i).id});
							if (ret <= 0L) {
								com.facebook.datasource.d.c("UTSqliteLogStore", "[delete]  ", records.get(i).id, " ret:",
										ret);
								success = false;
							} else if (!"6005".equalsIgnoreCase(records.get(i).eventId)) {
								deleted++;
							}
						}
					} finally {
						try {
							// Marked successful in finally even when some deletes returned 0, so
							// every deletion that did succeed is committed.
							db.setTransactionSuccessful();
						} catch (Throwable ignored) {
						}
						try {
							db.endTransaction();
						} catch (Throwable ignored) {
						}
						helper.sqliteHelper.closeDatabase(db);
					}
				} else {
					com.facebook.datasource.d.c("UTSqliteLogStore", "db is null");
					success = false;
					deleted = 0;
				}
				com.facebook.datasource.d.c("UTSqliteLogStore", "delete ", records.size(), " isSuccess:", success);
			}
		}
		return deleted;
	}

	public final void add(UtLogRecord record) {
		com.facebook.datasource.d.c("LogStoreMgr", "[add] :", record.reserve);
		final String id = record.eventId;

		int tmpStoreLimit = LogConfig.storeLimit;
		synchronized (LogConfig.class) {
			if (TextUtils.isEmpty(id) ? false : "6005".equalsIgnoreCase(id.trim())) {
			}
		}

		// async insert all pending logs when next interval
		synchronized (pending) {
			pending.add(record);
		}

		// At 100 or more pending records, the delayed flush is replaced by an immediate one.
		// Otherwise a 5000 ms flush is scheduled only if none is queued, so a burst of adds leads
		// to a single write.
		if(pending.size() >= 100){
			Dispatcher.getInstance().cancel(1);
			Dispatcher.getInstance().schedule(1, flushTask, 0L);
		}else if(!Dispatcher.getInstance().hasPending(1)){
			Dispatcher.getInstance().schedule(1, flushTask, 5000L);
		}

		synchronized (lock) {
			// The static counter counts adds, not table rows. On the 5001st add it resets to 0 and
			// posts a trim.
			if (++writeCount > 5000) {
				writeCount = 0;
				Dispatcher.getInstance().post(new OverflowLogCleaner());
			}
		}
	}

	/**
	 * Posted once from the constructor. It removes records older than three days before checking
	 * the row count.
	 */
	public final class ExpiredLogCleaner implements Runnable {
		@Override
		public void run() {
			deleteExpired(3);

			// clean up overflow logs if necessary
			int count = dbHelper.count();
			if (count > 9000) {
				trimExcess(LogStore.this, count);
			}
		}
	}

	public final class OverflowLogCleaner implements Runnable {
		@Override
		public void run() {
			com.facebook.datasource.d.c("LogStoreMgr", "CleanLogTask");
			// since limited log count is now overflow,
			// clean up overflow logs
			int count = dbHelper.count();
			if (count > 9000) {
				trimExcess(LogStore.this, count);
			}
		}
	}

	/**
	 * Removes the rows with the lowest _id, bringing the table 1000 below the 9000 cap. For
	 * example, count 9500 gives deleteCount 9500 - 9000 + 1000 = 1500, leaving 8000 rows. Counts
	 * of 9000 or less change nothing.
	 */
	public static void trimExcess(LogStore store, int count) {
		if (count > 9000) {
			// delete the overflow plus 1000 more records, oldest first
			int deleteCount = count - 9000 + 1000;
			LogDbHelper helper = store.dbHelper;
			if (deleteCount > 0) {
				SQLiteDatabase db = helper.sqliteHelper.getWritableDatabase();
				if (db != null) {
					try {
						db.execSQL(String.format("DELETE FROM log where _id in ( select _id from log  ORDER BY _id ASC LIMIT %d )",
								Integer.valueOf(deleteCount)));
					} catch (Throwable ignored) {
					}
					helper.sqliteHelper.closeDatabase(db);
				} else {
					com.facebook.datasource.d.c("UTSqliteLogStore", "db is null");
				}
			}
		}
	}

	// deletes logs older than the given number of days
	private void deleteExpired(int numDays) {
		// The cutoff is the epoch milliseconds of this moment numDays earlier, passed as a string
		// argument to compare against the time column.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, -numDays);
		long timestamp = calendar.getTimeInMillis();
		LogDbHelper helper = dbHelper;
		String time = String.valueOf(timestamp);
		synchronized (helper) {
			SQLiteDatabase db = helper.sqliteHelper.getWritableDatabase();
			if (db != null) {
				try {
					db.delete("log", "time < ?", new String[]{String.valueOf(time)});
				} catch (Throwable ignored) {
				}
				helper.sqliteHelper.closeDatabase(db);
			} else {
				com.facebook.datasource.d.c("UTSqliteLogStore", "db is null");
			}
		}
	}
}
