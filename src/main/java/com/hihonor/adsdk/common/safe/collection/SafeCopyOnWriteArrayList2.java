/*
 * Wraps SafeCopyOnWriteArrayList so that null elements, and collections that
 * CollectionUtils.isNull flags, are refused with a logged warning and a false, null or void
 * result. All other calls go to the parent, with collections and arrays passed through
 * CollectionUtils.safeCopy. Only adding and replacing are overridden here, so removals reach the
 * parent unchanged.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;

import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.adsdk.common.util.CollectionUtils;

import java.util.Collection;

/**
 * 封装的CopyOnWriteArrayList，防止传入的参数为空
 *
 * @param <E> 列表中存储的元素的类型
 */
public class SafeCopyOnWriteArrayList2<E> extends SafeCopyOnWriteArrayList<E> {

    private static final String logTag = "SafeCopyOnWriteArrayList";

    public SafeCopyOnWriteArrayList2() {
        super();
    }

    public SafeCopyOnWriteArrayList2(@NonNull Collection<? extends E> collection) {
        super(CollectionUtils.safeCopy(collection));
    }

    /**
     * The array constructor also routes its input through safeCopy before handing it to the
     * parent.
     */
    public SafeCopyOnWriteArrayList2(@NonNull E[] toCopyIn) {
        super(CollectionUtils.safeCopy(toCopyIn));
    }

    /**
     * 在列表末尾添加单个元素，如果传入为空，则直接返回false
     *
     * @param e 需要添加的元素
     * @return 如果添加成功返回true；如果传入的元素为空，则不添加，直接返回false。
     */
    @Override
    public boolean add(E e) {
        if (e == null) {
            AdLogger.logWarn(logTag, "CopyOnWrite add single element fail.Cause by add element is null.");
            return false;
        }
        return super.add(e);
    }

    /**
     * 在指定索引位置添加单个元素，如果传入为空，则不添加，直接返回
     *
     * @param index   插入的位置索引
     * @param element 需要添加到指定位置的元素
     */
    @Override
    public void add(int index, E element) {
        // Because this method returns void, a rejected null leaves the caller with no signal
        // except the warning log.
        if (element == null) {
            AdLogger.logWarn(logTag, "CopyOnWrite add single element for index fail.Cause by add element is null.");
            return;
        }
        super.add(index, element);
    }

    /**
     * 在指定索引位置添加另一个集合中的所有元素，如果传入为空，则不添加，直接返回false
     *
     * @param index 要在列表中插入元素的位置
     * @param c     从另一个集合中添加所有元素
     * @return 如果添加成功返回ture；如果传入的集合为空，则不添加，直接返回false
     */
    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        if (CollectionUtils.isNull(c)) {
            AdLogger.logWarn(logTag, "CopyOnWrite add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }
        // The index is passed through unchecked, so only a null or flagged collection is refused
        // here.
        return super.addAll(index, CollectionUtils.safeCopy(c));
    }

    /**
     * 在列表末尾添加另一个集合中的所有元素，如果传入为空，则不添加，直接返回false
     *
     * @param c 从另一个集合中添加所有元素
     * @return 如果添加成功返回ture；如果传入的集合为空，则不添加，直接返回false
     */
    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        if (CollectionUtils.isNull(c)) {
            AdLogger.logWarn(logTag, "CopyOnWrite add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        return super.addAll(CollectionUtils.safeCopy(c));
    }

    /**
     * 如果列表中不存在该元素则添加到末尾，如果元素为空，则不添加，直接返回false
     *
     * @param e 需要添加的元素
     * @return 如果添加成功返回ture；如果传入的元素为空，则不添加，直接返回false
     */
    @Override
    public boolean addIfAbsent(E e) {
        // Null is refused before the parent's presence check runs, so false can mean either that
        // the element was null or that it was already present.
        if (e == null) {
            AdLogger.logWarn(logTag, "CopyOnWrite addIfAbsent single element fail.Cause by add element is null.");
            return false;
        }
        return super.addIfAbsent(e);
    }

    /**
     * 替换指定位置的原有元素，如果传入为空，则不添加，直接返回
     *
     * @param index   需要替换的元素下标
     * @param element 用来替换指定位置的元素
     * @return 被替换的原有元素；传入为空时返回null
     */
    @Override
    public E set(int index, E element) {
        // Unlike SafeArrayList2, this class checks only for a null element. The index goes
        // straight to the parent's set without a bounds check or a try/catch.
        if (element == null) {
            AdLogger.logMessage(logTag, "CopyOnWrite set list element fail, cause by element is null");
            return null;
        }
        return super.set(index, element);
    }
}
