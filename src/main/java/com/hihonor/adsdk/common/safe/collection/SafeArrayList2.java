/*
 * Wraps SafeArrayList so that bad input becomes a logged no-op instead of an exception. Null
 * elements, and collections that CollectionUtils.isNull flags, are rejected with a warning and a
 * false, null or void result. Accepted collections are passed on through CollectionUtils.safeCopy.
 * Removal and replacement check indices against the current size and wrap the parent call in
 * try/catch, so failures log an error and return false or null. Each override calls the parent
 * once its checks pass, and the class holds no state besides the log tag.
 */
package com.hihonor.adsdk.common.safe.collection;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hihonor.adsdk.common.log.AdLogger;
import com.hihonor.adsdk.common.util.CollectionUtils;

import java.util.Collection;

/**
 * 列表，防止传入的参数为空，移除元素防止异常
 *
 * @param <E> 列表中存储的元素的类型
 */
public class SafeArrayList2<E> extends SafeArrayList<E> {

    private static final String logTag = "SafeArrayList";

    public SafeArrayList2() {
        super();
    }

    /**
     * A negative request such as -4 is clamped to 0 before it reaches the parent constructor.
     */
    public SafeArrayList2(int initialCapacity) {
        super(Math.max(initialCapacity, 0));
    }

    public SafeArrayList2(@NonNull Collection<? extends E> source) {
        super(CollectionUtils.safeCopy(source));
    }

    /**
     * 在列表末尾添加单个元素，如果传入为空，则直接返回false
     *
     * @param e 需要添加的元素
     * @return 如果添加成功返回true；如果传入的元素为空，则不添加，直接返回false。
     */
    @Override
    public boolean add(E e) {
        // Rejecting null here means this path never puts a null into the list, and the caller sees
        // false rather than an exception.
        if (e == null) {
            AdLogger.logWarn(logTag, "add single element fail.Cause by add element is null.");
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
        if (element == null) {
            AdLogger.logWarn(logTag, "add single element for index fail.Cause by add element is null.");
            return;
        }
        super.add(index, element);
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
            AdLogger.logWarn(logTag, "add all Collection fail.Cause by add Collection is null.");
            return false;
        }
        // The parent receives the result of safeCopy, not the caller's collection itself.
        return super.addAll(CollectionUtils.safeCopy(c));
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
            AdLogger.logWarn(logTag, "add all Collection for index fail.Cause by add Collection is null.");
            return false;
        }
        return super.addAll(index, CollectionUtils.safeCopy(c));
    }

    @Override
    public boolean remove(@Nullable Object o) {
        // Any exception from the parent removal is caught and logged, and the method then returns
        // false as if nothing matched.
        try {
            return super.remove(o);
        } catch (Exception e) {
            AdLogger.logError(logTag, "remove object error. " + e.getMessage());
        }
        return false;
    }

    /**
     * 从列表中删除指定位置的元素，防止异常
     *
     * @param index 要从列表中删除的元素的下标
     * @return 返回删除的元素 或者 null(防止异常)
     */
    @Override
    public E remove(int index) {
        final int size = this.size();
        // Checking before delegating turns an out-of-range index into a null result. For example,
        // with size 3, index 3 or -1 returns null. Callers must treat null as "nothing removed".
        if ((index >= size) || (index < 0)) {
            AdLogger.logMessage(logTag, "remove index element fail," + "cause by index out of bounds"
                + ".index = " + index + ", size = " + size);
            return null;
        }
        E e = null;
        // This try only catches failures that the bounds check did not foresee. In that case e
        // stays null and null is returned.
        try {
            e = super.remove(index);
        } catch (Exception ex) {
            AdLogger.logError(logTag, "remove index element error. " + ex.getMessage());
        }
        return e;
    }

    /**
     * 删除所有在指定集合中显示的元素,防止异常
     *
     * @param c 集合对象
     * @return 如果这个列表被这个调用改变，则为真,false则不变
     */
    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        // A flagged collection is refused before the parent runs, so the list is left unchanged
        // and false is returned.
        if (CollectionUtils.isNull(c)) {
            AdLogger.logWarn(logTag, "remove all Collection fail.Cause by add Collection is null.");
            return false;
        }
        try {
            return super.removeAll(c);
        } catch (Exception e) {
            AdLogger.logError(logTag, "remove all Collection error.Cause by " + e.getMessage());
        }
        return false;
    }

    /**
     * 这个列表为空范围。移除所有的元素。从索引:fromIndex(含)到 toIndex(不含)
     *
     * @param fromIndex 要从列表中删除的最低索引
     * @param toIndex   要从列表中移除的最高下标
     */
    @Override
    public void removeRange(int fromIndex, int toIndex) {
        // Negative indices are rejected first, so the size comparisons below only ever see
        // non-negative values.
        if ((fromIndex < 0) || (toIndex < 0)) {
            AdLogger.logWarn(logTag, "don't remove range cause by fromIndex or toIndex < 0. " + "fromIndex = "
                    + fromIndex + ", toIndex = " + toIndex);
            return;
        }
        int size = this.size();
        // fromIndex must be a valid position, but toIndex may equal size because it is exclusive.
        // With size 5, (2,5) passes, while (5,5) and (2,6) are refused.
        if ((fromIndex >= size) || (toIndex > size)) {
            AdLogger.logWarn(logTag, "don't remove range cause by fromIndex or toIndex > size."
                    + " fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }
        // Equal indices pass every check and reach the parent as an empty range. For example,
        // (3,3) removes nothing.
        if (toIndex < fromIndex) {
            AdLogger.logWarn(logTag, "don't remove range cause by toIndex < fromIndex. "
                    + "fromIndex = " + fromIndex + ", toIndex = " + toIndex);
            return;
        }
        try {
            super.removeRange(fromIndex, toIndex);
        } catch (Exception e) {
            AdLogger.logError(logTag, "remove range error. " + e.getMessage());
        }
    }

    /**
     * 替换指定位置的原有元素，如果传入为空或者下标越位，则不添加，直接返回
     *
     * @param index   需要替换的元素下标
     * @param element 用来替换指定位置的元素
     * @return 被替换的原有元素；传入为空、下标越位或出现异常时返回null
     */
    @Override
    public E set(int index, E element) {
        // The null check comes before the bounds check, so a null element returns null even when
        // the index is valid.
        if (element == null) {
            AdLogger.logMessage(logTag, "set list element fail, cause by element is null");
            return null;
        }
        final int size = this.size();
        // With size 3, set(3, x) returns null and leaves the list untouched. A null return
        // therefore means either a rejected call or a caught exception.
        if ((index >= size) || (index < 0)) {
            AdLogger.logMessage(logTag, "set list element fail, cause by index > size"
                    + " ,index = " + index + ", size = " + size);
            return null;
        }
        try {
            return super.set(index, element);
        } catch (Exception e) {
            AdLogger.logError(logTag, "set list element error, cause by " + e.getMessage());
        }
        return null;
    }
}
