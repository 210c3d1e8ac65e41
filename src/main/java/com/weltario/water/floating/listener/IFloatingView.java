package com.weltario.water.floating.listener;

/**
 * 悬浮窗口与浮动View展示抽象
 */
@SuppressWarnings("unused")
public interface IFloatingView<T> {
    /**
     * 添加悬浮窗口
     */
    void add();

    /**
     * 移除悬浮窗口
     */
    void remove();

    /**
     * 更新内容
     *
     * @param t
     */
    void updateContent(T t);

    /**
     * 更新可视状态
     */
    void visibility();
}
