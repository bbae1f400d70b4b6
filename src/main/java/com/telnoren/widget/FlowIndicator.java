/*
 * The contract for an indicator tied to a ViewFlow, receiving its view-switch events and scroll
 * positions.
 */
package com.telnoren.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {

	public void setViewFlow(ViewFlow view);

	public void onScrolled(int h, int v, int oldh, int oldv);

}
