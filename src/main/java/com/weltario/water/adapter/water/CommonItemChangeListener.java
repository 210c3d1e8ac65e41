package com.weltario.water.adapter.water;

/** A row's switch changed: the item, its position and the new state. */
public interface CommonItemChangeListener<T> {
    void onItemChange(T item, int position, boolean isCheck);
}
