/*
 * Dispatches a click to one of two adapters' static handlers. The handler is picked by the kind
 * value fixed at construction, and the stored adapter and item are cast to the types that handler
 * expects.
 */
package com.weltario.water.coffee.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.medbox.adapter.MedMedicineAdapter;
import com.weltario.water.medbox.db.entity.MedMedicine;

// Click listener shared by several adapters; kind selects which adapter handles the click
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public SwitchClickListener(RecyclerView.Adapter adapter, Object item, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to CoffeeRecordAdapter and every other value goes to MedMedicineAdapter, so
        // the adapter and item must match the kind or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                CoffeeRecordAdapter.onDeleteClick((CoffeeRecordAdapter) this.adapter, (CoffeeRecord) this.item, view);
                return;
            default:
                MedMedicineAdapter.forwardDetailClick((MedMedicineAdapter) this.adapter, (MedMedicine) this.item, view);
                return;
        }
    }
}
