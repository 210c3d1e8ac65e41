/*
 * Extends ArrayList so that bad indexes and failing operations are logged and turned into a
 * neutral return value instead of an exception. Each index-taking method first compares the index
 * with size() and, when it is out of range, logs and returns false, null or a caller-given default
 * without touching the list. Inside the range, and for methods without an index, the super call
 * sits in a try block whose catch logs and returns the same neutral value. A null from get, remove
 * or set can therefore mean either a stored null or a rejected call.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * SafeArrayList 安全集合类
 *
 */
public class SafeArrayList<E> extends ArrayList<E> {

    private static final String TAG = "SafeArrayList";

    public SafeArrayList(){
        super();
    }
    /**
     * A negative capacity is clamped to 0, so new SafeArrayList(-5) gives an empty list instead of
     * the IllegalArgumentException that ArrayList would throw.
     */
    public SafeArrayList(int initialCapacity){
        super(Math.max(initialCapacity,0));
    }

    public SafeArrayList(@NonNull final Collection<? extends E> c) {
        super(c);
    }

    /**
     * add 安全添加元素
     *
     * @param e : 泛型元素
     * @return boolean 布尔类型
     */
    @Override
    public boolean add(E e) {
        // Any Exception from ArrayList.add is logged and reported as false, so false here means
        // the element was not added.
        try {
            return super.add(e);
        } catch (Exception e2){
            Logger.error(TAG,"add single element error. " + e2);
        }
        return false;
    }

    /**
     * add 安全添加元素
     *
     * @param index: 下标
     * @param element : 泛型元素
     */
    @Override
    public void add(int index, E element) {
        // index may equal size, which appends: with size 3, add(3, x) puts x last, while add(4, x)
        // or add(-1, x) is logged and dropped, and the caller gets no sign of it because the
        // method returns void.
        int size = size();
        if(index > size || index < 0) {
            Logger.warn(TAG,"add single element for index fail.Cause by index out of range index = " + index + ", size = " + size);
            return;
        }
        try {
            super.add(index,element);
        }catch (Exception e){
            Logger.error(TAG,"add single element for index error. " + e);
        }
    }

    /**
     * add 安全添加元素集合
     *
     * @param c :集合
     *
     * @return boolean 布尔类型
     */
    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        // When CollectionUtils.isNull(c) holds, false is returned before ArrayList.addAll runs;
        // false also comes back when c added nothing.
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        try {
            return super.addAll(c);
        }catch (Exception e){
            Logger.error(TAG,"add all Collection error. " + e);
        }
        return false;
    }



    /**
     * add 安全添加元素集合
     *
     * @param index : 下标
     * @param c :集合
     *
     * @return boolean 布尔类型
     */
    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }
        // Same bounds as add(int, E), 0 to size inclusive, so index == size appends all of c at
        // the end.
        int size = size();
        if(index > size || index < 0) {
            Logger.warn(TAG,"add all Collection for index fail.Cause by add index out of bounds. index = " + index + ", size = " + size);
            return false;
        }
        try {
            return super.addAll(index,c);
        }catch (Exception e){
            Logger.error(TAG,"add all Collection for index error. " + e);
        }
        return false;
    }

    /**
     * 安全返回指定下标的元素
     *
     * @param index : 下标
     * @param defaultElement :  默认元素
     *
     * @return E 泛型元素
     */
    public E getSafe(int index,E defaultElement) {
        // Reads only when 0 <= index < size; for list [a, b], getSafe(1, x) returns b, while
        // getSafe(2, x) or getSafe(-1, x) returns x.
        int size = size();
        if(index < size && index >= 0) {
            try {
                return super.get(index);
            }catch (Exception e){
                Logger.error(TAG,"get list element error." + e);
            }
        } else {
            Logger.info(TAG,"get list element fail, cause by index > size ,index = " + index + ", size = " + size);
        }
        return defaultElement;
    }
    /**
     * 根据索引获取元素的安全方法
     *
     * @param index : 集合下标
     *
     * @return E 泛型元素
     */
    @Override
    public E get(int index) {
        // Out-of-range reads return null here, so get never throws IndexOutOfBoundsException the
        // way ArrayList.get does.
        return getSafe(index, null);
    }

    /**
     * remove 删除指定下标的元素
     *
     * @param index : 下标
     *
     * @return E 泛型元素
     */
    @Override
    public E remove(int index) {
        // Returns the removed element, or null when the index is outside 0 to size - 1 or the
        // super call throws.
        int size = size();
        if(index < size && index >= 0) {
            try{
                return super.remove(index);
            }catch (Exception e){
                Logger.error(TAG,"remove index element error. " + e);
            }
        } else {
            Logger.info(TAG,"remove index element fail,cause by index out of bounds.index = " + index + ", size = " + size);
        }
        return null;

    }

    /**
     * remove 删除目标元素
     *
     * @param o : 目标元素
     *
     * @return boolean 布尔类型
     */
    @Override
    public boolean remove(@Nullable Object o) {
        try {
            return super.remove(o);
        }catch (Exception e){
            Logger.error(TAG,"remove object error. " + e);
        }
        return false;

    }

    /**
     * removeAll 删除目标集合
     *
     * @param c : 目标集合
     *
     * @return boolean 布尔类型
     */
    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"remove all Collection fail.Cause by add Collection is null.");
            return false;
        }
        try {
            return super.removeAll(c);
        }catch (Exception e){
            Logger.error(TAG,"remove all Collection error.Cause by " + e);
        }
        return false;

    }

    /**
     * removeRange 删除这个列表中索引在fromIndex(包含)和toIndex(不包含)之间的所有元素
     *
     * @param fromIndex: 起始下标
     * @param toIndex : 结束下标
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // The three guards run in order: negative bounds, then bounds past the end, then a
        // reversed range. fromIndex must be strictly below size, so with size 3 removeRange(1, 3)
        // removes two elements, removeRange(3, 3) is rejected by the second guard, and
        // removeRange(2, 2) passes every guard and removes nothing.
        if(fromIndex < 0 || toIndex < 0){
            Logger.warn(TAG,"don't remove range cause by fromIndex or toIndex < 0. fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }

        int size = size();
        if(fromIndex >= size || toIndex > size){
            Logger.warn(TAG,"don't remove range cause by fromIndex or toIndex > size. fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }

        if(toIndex < fromIndex){
            Logger.warn(TAG,"don't remove range cause by toIndex < fromIndex. fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }
        try {
            super.removeRange(fromIndex, toIndex);
        }catch (Exception e){
            Logger.error(TAG,"remove range error. " + e);
        }
    }


    /**
     * 按照指定下标替换集合中的元素，并返回旧元素,集合中的大小不会改变
     *
     * @param index : 指定下标
     * @param element : 泛型元素
     *
     * @return E 泛型元素
     */
    @Override
    public E set(int index, E element) {
        // Valid indexes are 0 to size - 1; the old element is returned, or null when the index is
        // rejected or the call throws, and the size never changes.
        int size = size();
        if(index < size && index >= 0) {
            try {
                return super.set(index, element);
            }catch (Exception e){
                Logger.error(TAG,"set list element error, cause by " + e);
            }
        } else {
            Logger.info(TAG,"set list element fail, cause by index > size ,index = " + index + ", size = " + size);
        }
        return null;
    }
}
