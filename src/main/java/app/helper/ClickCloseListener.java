/*
 * Callback pair for a view that can be clicked or closed.
 */
package app.helper;

public interface ClickCloseListener {

    /**
     * 点击事件
     */
    void onClick();

    /**
     * 关闭事件
     */
    void onClose();
}
