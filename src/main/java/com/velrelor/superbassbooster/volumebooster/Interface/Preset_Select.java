package com.velrelor.superbassbooster.volumebooster.Interface;

/**
 * Told which preset row was tapped, by its index in MainActivity.presets.
 */
public interface Preset_Select {
    /**
     * A single-method interface, so a lambda or method reference can implement it.
     */
    void presetclick(int pos);
}
