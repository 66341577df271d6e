/*
 * TypeToken subclass that captures ArrayList<DataUsageConfigModel>, so Gson can parse a JSON array
 * into that list.
 */
package com.ralravel.android.services

import com.google.gson.reflect.TypeToken
import com.ralravel.android.database.DataUsageConfigModel

import java.util.ArrayList

class RalraVelServiceReadDUConfigs1OnResponse1Type1 : TypeToken<ArrayList<DataUsageConfigModel>>()
