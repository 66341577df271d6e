/*
 * An empty generic marker interface; some entities implement it with Any.
 */
package com.ralravel.android.database

interface DBEntity<T>
