/*
 * Callback interface with a single onLoadMore method for an implementing class to supply.
 */
package com.melletro.cricketscore;

public interface OnLoadMoreListener {

    public void onLoadMore();
}
