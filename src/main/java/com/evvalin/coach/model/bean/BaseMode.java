package com.evvalin.coach.model.bean;

import java.io.Serializable;

/** Base of the server's models. */
public class BaseMode implements Serializable {
}
