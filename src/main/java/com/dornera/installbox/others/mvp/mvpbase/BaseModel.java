package com.dornera.installbox.others.mvp.mvpbase;

/**
 * Marker type for model classes; it declares no methods.
 */
public interface BaseModel {
}
