package com.evvalin.coach.widget;

import java.util.HashMap;

/** A map that can travel in an Intent. */
public class SerializableHashMap extends HashMap<String, Object> {
}
