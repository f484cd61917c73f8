/*
 * Callback receiving only the position of a clicked view, as an int.
 */
package com.evvalin.coach.interfaces;

public interface OnViewClickListener {
    void onViewClick(int position);
}
