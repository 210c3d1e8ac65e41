/*
 * Extends CopyOnWriteArrayList with the same guard pattern: index-taking methods compare the index
 * with size() and return false, null, 0 or a default when it is out of range, and each wrapped
 * super call sits in a try block that logs any Exception and returns that neutral value. Because
 * the size check and the super call are separate steps, another thread can shrink or grow the list
 * in between, so an index that passed the check can still make the super call throw; the catch
 * blocks cover that case too.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.Logger;
import com.hihonor.adsdk.common.utils.CollectionUtils;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * SafeCopyOnWriteArrayList 安全集合类
 *
 */
public class SafeCopyOnWriteArrayList<E> extends CopyOnWriteArrayList<E>{

    private static final String TAG = "SafeCopyOnWriteArrayList";

    public SafeCopyOnWriteArrayList(){
        super();
    }
    public SafeCopyOnWriteArrayList(@NonNull final Collection<? extends E> c){
        // A null Collection reference is replaced by an empty list, so construction yields an
        // empty list instead of a NullPointerException.
        super(Objects.isNull(c) ? new CopyOnWriteArrayList<>(): c);
    }
    public SafeCopyOnWriteArrayList(@NonNull final E[] elements) {
        super(elements);
    }

    /**
     * add 安全添加元素
     *
     * @param e : 泛型元素
     * @return boolean 布尔类型
     */
    @Override
    public boolean add(E e) {
        try {
            return super.add(e);
        } catch (Exception e2){
            Logger.error(TAG,"CopyOnWrite add single element error. Cause by " + e2);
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
        // index == size is accepted and appends; with size 2, add(2, x) appends and add(3, x) is
        // logged and dropped.
        int size = size();
        if(index > size || index < 0) {
            Logger.warn(TAG,"CopyOnWrite add single element for index fail.Cause by index out of range index = " + index + ", size = " + size);
            return;
        }
        try {
            super.add(index,element);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite add single element for index error. Cause by " + e);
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
        // Returns false without calling super when CollectionUtils.isNull(c) holds; otherwise it
        // returns whether any element was added.
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"CopyOnWrite add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        try {
            return super.addAll(c);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite addAll collection error. Cause by " + e);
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
            Logger.warn(TAG,"CopyOnWrite add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }
        // The same 0 to size inclusive range as add(int, E) applies; size is read only once, so a
        // concurrent removal can still make the super call throw, which is logged and reported as
        // false.
        int size = size();
        if(index > size || index < 0) {
            Logger.warn(TAG,"CopyOnWrite add all Collection for index fail.Cause by index out of range index = " + index + ", size = " + size);
            return false;
        }
        try {
            return super.addAll(index,c);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite add all Collection for index error.Cause by " + e);
        }
        return false;
    }

    /**
     * 集合中不包括e时，添加
     *
     * @param c :集合
     *
     * @return int
     */
    @Override
    public int addAllAbsent(@NonNull Collection<? extends E> c) {
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"CopyOnWrite addAllAbsent collection fail.Cause by collection is null.");
            return 0;
        }
        try {
            // c is copied into a fresh list, and only that copy goes through
            // CollectionUtils.removeNullElements, so the caller's collection is left as it was
            // passed.
            CopyOnWriteArrayList<E> list  = new CopyOnWriteArrayList<>(c);
            CollectionUtils.removeNullElements(list);

            // Adds, in order, each copied element not already present and returns how many were
            // added; for list [a] and c = [a, b, b], b is added once and the result is 1.
            return super.addAllAbsent(list);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite addAllAbsent collection error. " + e);
        }
        return 0;
    }

    /**
     * addIfAbsent 安全添加元素
     *
     * @param e : 泛型元素
     * @return boolean 布尔类型
     */
    @Override
    public boolean addIfAbsent(E e) {
        try {
            // Returns false both when e is already in the list and when the super call throws.
            return super.addIfAbsent(e);
        } catch (Exception e2){
            Logger.error(TAG,"CopyOnWrite addIfAbsent single element error. " + e2);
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
        // For list [a, b], getSafe(1, x) returns b and getSafe(2, x) returns x; a concurrent
        // shrink between size() and get is caught and also yields x.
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
        // Delegates with a null default, so out-of-range indexes return null rather than throwing.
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
        // Returns the removed element, or null for an index outside 0 to size - 1, which a caller
        // cannot tell apart from a stored null.
        int size = size();
        if(index < size && index >= 0) {
            try {
                return super.remove(index);
            }catch (Exception e){
                Logger.error(TAG,"CopyOnWrite remove index obj error. " + e);
            }
        } else {
            Logger.warn(TAG,"CopyOnWrite remove index obj fail.Cause by index >= size or index < 0. index = " + index + ", size = " + size);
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
            Logger.error(TAG,"CopyOnWrite remove object error. " + e);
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
    public boolean removeAll(@NonNull  Collection<?> c) {
        if(CollectionUtils.isNull(c)){
            Logger.warn(TAG,"CopyOnWrite remove all collection fail.Cause by collection is null.");
            return false;
        }
        try {
            return super.removeAll(c);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite remove all collection error. " + e);
        }
        return false;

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
        int size = size();
        // Rejects an index outside 0 to size - 1 before the write; the list size never changes,
        // and null is returned on rejection or failure.
        if(index >= size || index < 0) {
            Logger.info(TAG,"CopyOnWrite set list element fail, cause by index > size or index < 0 ,index = " + index + ", size = " + size);
            return null;
        }
        try {
            return super.set(index, element);
        }catch (Exception e){
            Logger.error(TAG,"CopyOnWrite set list element error, cause by " + e);
        }
        return null;
    }
}
