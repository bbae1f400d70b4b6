/*
 * Placeholder states a view switches between: network error, loading, error message, empty, or
 * content.
 */
package net.pelronix.lottery.common.common.widget.convention;

public interface PlaceHolderView {

    void triggerNetError();

    void triggerLoading();

    void triggerError(String msg);

    void triggerEmpty();

    void triggerOk();

    void triggerOkOrEmpty(boolean isOk);
}
