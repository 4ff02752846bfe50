/*
 * Contract for a controller that builds its UI and reacts when network connectivity changes.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets.common;

public interface IBaseController
{
	public void initUi();

	public void onChangeNetworkStatus(final boolean connected);
}
