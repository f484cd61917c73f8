package com.evvalin.coach.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

public class PassWordState {

    /** Shows or hides the password; the eye is selected while it shows. */
    public static void passWordState(EditText editText, ImageView eye) {
        boolean show = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
        editText.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        eye.setSelected(show);
        editText.setSelection(editText.getText().length());
    }
}
