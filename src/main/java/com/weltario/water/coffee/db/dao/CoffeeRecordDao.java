/*
 * Declares access to the coffee_record table: insert and delete one record, and read by exact
 * dateTag, by an inclusive drinkTime range, or all rows, each newest first. It can also list the
 * distinct dateTags that begin with a prefix, and clear the table. The prefix goes into LIKE, so
 * any % or _ inside it acts as a wildcard.
 */
package com.weltario.water.coffee.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.weltario.water.coffee.db.entity.CoffeeRecord;

import java.util.List;

@Dao
public interface CoffeeRecordDao {
    /**
     * Returns the row id that SQLite assigns to the inserted record.
     */
    @Insert
    long insert(CoffeeRecord record);

    /**
     * Room finds the row to delete by the record's primary key; its other fields do not decide the
     * match.
     */
    @Delete
    void delete(CoffeeRecord record);

    /**
     * 按日期标签查询当天所有记录
     */
    @Query("SELECT * FROM coffee_record WHERE dateTag = :dateTag ORDER BY drinkTime DESC")
    List<CoffeeRecord> getByDateTag(String dateTag);

    /**
     * 按时间戳范围查询记录
     */
    @Query("SELECT * FROM coffee_record WHERE drinkTime >= :start AND drinkTime <= :end ORDER BY drinkTime DESC")
    List<CoffeeRecord> getByTimeRange(long start, long end);

    /**
     * 获取日期标签以指定前缀开头且有记录的所有日期
     */
    @Query("SELECT DISTINCT dateTag FROM coffee_record WHERE dateTag LIKE :monthPrefix || '%' ")
    List<String> getDateTagsByMonth(String monthPrefix);

    /**
     * 获取所有记录
     */
    @Query("SELECT * FROM coffee_record ORDER BY drinkTime DESC")
    List<CoffeeRecord> getAll();

    /**
     * 删除所有记录
     */
    @Query("DELETE FROM coffee_record")
    void deleteAll();
}
