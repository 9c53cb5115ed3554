/*
 * Declares ConfigRegistry with a nested ConfigEntry interface; neither declares any members.
 */
package com.volcengine.common.config;

public interface ConfigRegistry {

    interface ConfigEntry {

    }
}
