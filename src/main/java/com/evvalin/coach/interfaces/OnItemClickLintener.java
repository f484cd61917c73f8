/*
 * Callback receiving a clicked item's position together with a string of data.
 */
package com.evvalin.coach.interfaces;

public interface OnItemClickLintener {
    void onItemClick(int position,String data);
}
