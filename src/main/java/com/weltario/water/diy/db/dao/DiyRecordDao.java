/*
 * Room access to the diy_record table; every read except getAllRecords filters by categoryId. The
 * range queries share one inclusive filter, so the count, the capacity sum and the paged list
 * describe the same set of records.
 */
package com.weltario.water.diy.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.weltario.water.diy.db.entity.DiyRecord;

import java.util.List;

/**
 * Record lists come back newest first by recordTime. Time ranges include both ends.
 */
@Dao
public interface DiyRecordDao {
    @Insert
    long insert(DiyRecord record);

    @Delete
    void delete(DiyRecord record);

    @Query("SELECT * FROM diy_record WHERE categoryId = :categoryId ORDER BY recordTime DESC")
    List<DiyRecord> getRecordsByCategory(int categoryId);

    @Query("SELECT * FROM diy_record WHERE categoryId = :categoryId AND recordTime >= :start AND recordTime <= :end ORDER BY recordTime DESC")
    List<DiyRecord> getRecordsByCategoryAndTimeRange(int categoryId, long start, long end);

    /**
     * LIMIT and OFFSET apply after the newest-first sort: limit 20 with offset 40 returns the 41st
     * to 60th newest records in the range, and an offset past the end gives an empty list.
     */
    @Query("SELECT * FROM diy_record WHERE categoryId = :categoryId AND recordTime >= :start AND recordTime <= :end ORDER BY recordTime DESC LIMIT :limit OFFSET :offset")
    List<DiyRecord> getRecordsByCategoryAndTimeRangePaged(int categoryId, long start, long end, int limit, int offset);

    @Query("SELECT COUNT(*) FROM diy_record WHERE categoryId = :categoryId AND recordTime >= :start AND recordTime <= :end")
    int getRecordCountByTimeRange(int categoryId, long start, long end);

    /** 0 when the range holds no record. */
    @Query("SELECT COALESCE(SUM(capacity), 0) FROM diy_record WHERE categoryId = :categoryId AND recordTime >= :start AND recordTime <= :end")
    float getSumCapacityByTimeRange(int categoryId, long start, long end);

    @Query("SELECT * FROM diy_record ORDER BY recordTime DESC")
    List<DiyRecord> getAllRecords();

    @Query("DELETE FROM diy_record")
    void deleteAll();
}
