package com.weltario.water.medbox.db.entity;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One dose taken. Name and unit are copied from the medicine at that time; the record goes with
 * its medicine.
 */
@Entity(tableName = "med_take_record", foreignKeys = @ForeignKey(entity = MedMedicine.class,
        parentColumns = "id", childColumns = "medicineId", onDelete = ForeignKey.CASCADE))
public class MedTakeRecord {
    @PrimaryKey(autoGenerate = true)
    public int id;

    public int medicineId;
    public String medicineName;
    public double dose;
    public String unit;
    public String note;
    public long takeTime;

    public MedTakeRecord() {
    }

    @Ignore
    public MedTakeRecord(int medicineId, String medicineName, double dose, String unit) {
        this.medicineId = medicineId;
        this.medicineName = medicineName;
        this.dose = dose;
        this.unit = unit;
        this.takeTime = System.currentTimeMillis();
    }
}
