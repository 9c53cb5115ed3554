/*
 * Declares an empty public class with no members or behavior.
 */
package com.gallafen.wuhenmao;

public class DataBindingTriggerClass {
}
