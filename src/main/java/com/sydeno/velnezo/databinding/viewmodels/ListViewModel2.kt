package com.sydeno.velnezo.databinding.viewmodels

import android.content.Context
import com.sydeno.velnezo.adapters.ItemAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.CategoryResult
import com.sydeno.velnezo.models.Statistics
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider

/** The category scores of a user's profile (User/Statistic), each category with its image (Category/getAll). */
class ListViewModel2(context: Context, userId: Int, isSelf: Boolean) : BaseViewModel() {

    val adapter = ItemAdapter(context, null)

    init {
        val id = if (isSelf) SettingProvider.getInstance(context).userId else userId
        CallServer.invokeApi.getStatistic(id).subscribe(ListResponseCallback(this))
    }

    fun onListResponse(response: BaseResponse<*>) {
        CallServer.invokeApi.getAllCategories().subscribe(StatisticsCallback(this, response.data as Statistics))
    }

    fun onStatisticsResponse(statistics: Statistics, response: BaseResponse<*>) {
        adapter.setStatistics(statistics.getStatistics((response.data as CategoryResult).Categories))
    }
}
