/*
 * Declares a class with no members, so only its type carries meaning.
 */
package com.ralravel.android.models.eventmodels

class KioskPasswordSetModel
