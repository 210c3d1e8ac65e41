package com.weltario.water.medbox.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A medicine in the box. Amounts are in {@link #unit}; expiryDate is "yyyy-MM-dd" or empty.
 */
@Entity(tableName = "med_medicine")
public class MedMedicine {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int categoryId;
    public String name;
    public String brand;
    public String spec;
    public String unit;
    public double totalCapacity;
    public double remainCapacity;
    public double dosePerTake;
    public double lowThreshold;
    public String expiryDate;
    public String usageNote;
    public String imageUri;
    public long updateTime;

    /** The same rule as MedMedicineDao.getLowStock. */
    public boolean isLowStock() {
        return remainCapacity <= lowThreshold;
    }

    /** True when the expiry date lies before the given "yyyy-MM-dd" day. */
    public boolean isExpired(String todayTag) {
        return expiryDate != null && !expiryDate.isEmpty() && todayTag != null
                && expiryDate.compareTo(todayTag) < 0;
    }
}
