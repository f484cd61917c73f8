/*
 * Callback contract with three methods; sure passes one int, the others nothing.
 */
package com.evvalin.coach.interfaces;

public interface ButtonClickListener {

    void sure(int a);

    void closeDialog();

    void checkDes();

}
