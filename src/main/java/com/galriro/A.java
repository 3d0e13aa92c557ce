/*
 * Declares an empty public class with no fields or methods.
 */
package com.galriro;

public class A{
}
