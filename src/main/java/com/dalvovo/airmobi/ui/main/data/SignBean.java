/*
 * Empty serializable data type with no fields or methods, so instances carry no state.
 */
package com.dalvovo.airmobi.ui.main.data;

import java.io.Serializable;

public class SignBean implements Serializable {
}
