/*
 * Retrofit callback for the data-usage config request. When the body and its entity are present,
 * it turns the untyped entity back into a list of DataUsageConfigModel, stores that list, then
 * sends an info event. A network failure or a null body is only logged.
 */
package com.ralravel.android.services

import com.google.gson.Gson
import com.ralravel.android.api.DataResult
import com.ralravel.android.api.controller.EventLogController
import com.ralravel.android.database.DataUsageConfigModel
import com.ralravel.android.database.repositories.DataUsageConfigModelRepository
import com.ralravel.android.utils.CommonJsonBuilder
import com.ralravel.android.utils.GsonUtil
import com.ralravel.android.utils.WELogger

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RalraVelServiceReadDUConfigs1 : Callback<DataResult<Any>> {
    override fun onFailure(call: Call<DataResult<Any>>, t: Throwable) {
        WELogger.infoLog(RalraVelService.tag, "readDUConfigs() :: Failure-> ${t.message}")
    }

    override fun onResponse(call: Call<DataResult<Any>>, response: Response<DataResult<Any>>) {
        WELogger.infoLog(RalraVelService.tag, "readDUConfigs() :: Response from server -> ${CommonJsonBuilder.getJsonForEntity(
            response.body()
        )}")
        // A non-null body with a null entity falls through silently: nothing is saved, no event is
        // sent and no failure is logged.
        if (response.body() != null) {
            response.body()?.entity?.let {
                // Gson parses an Any field into generic maps and lists, so the entity is
                // serialized back to JSON and then parsed again with a typed list.
                val entityJson: String = Gson().toJson(it)
                val type: Type =
                    RalraVelServiceReadDUConfigs1OnResponse1Type1().type
                val configs =
                    GsonUtil().getListForJson(entityJson, type) as MutableList<DataUsageConfigModel>
                DataUsageConfigModelRepository.saveAlertConfigs(configs)
                EventLogController.sendLogEvent("OTHER EVENTS", "Read DU configs", "INFO", "Successfully read DU configs")
            }
        } else {
            WELogger.infoLog(RalraVelService.tag, "readDUConfigs() :: failure")
        }
    }
}
