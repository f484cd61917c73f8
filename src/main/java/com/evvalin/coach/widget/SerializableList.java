package com.evvalin.coach.widget;

import java.util.ArrayList;

/** A list that can travel in an Intent. */
public class SerializableList<T> extends ArrayList<T> {
}
