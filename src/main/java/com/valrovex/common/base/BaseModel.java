package com.valrovex.common.base;

/**
 * Model-layer base of the older BaseActivity/BaseFragment.
 */
public interface BaseModel {
}
