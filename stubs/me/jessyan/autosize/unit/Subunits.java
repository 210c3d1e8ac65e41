// Stands in for AutoSize's me.jessyan.autosize.unit.Subunits (not served): the extra units adapted.
package me.jessyan.autosize.unit;

public enum Subunits { NONE, PT, IN, MM }
