package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.network.api.ResponseCallback

class QuestionsResponseCallback internal constructor(private val viewModel: CategoryFragmentViewModel, private val categoryId: String, private val attempt: Int) : ResponseCallback<BaseResponse<QuestionsResult>> {

    override fun onNoResponse() {
        viewModel.hideLoadingEvent.call()
    }

    override fun onNegativeStatus(baseResponse: BaseResponse<QuestionsResult>) {
        val resultStatusCode = baseResponse.resultStatusCode
        if (resultStatusCode == -5) {
            if (!baseResponse.reasonPhrase.isNullOrEmpty()) {
                viewModel.errorMessageLive.setValue(baseResponse.reasonPhrase)
            }
            CategoryFragmentViewModel.getHandler(viewModel).removeCallbacks(CategoryFragmentViewModel.getNextTask(viewModel))
            CategoryFragmentViewModel.setNextTask(viewModel, QuestionsRetryRunnable())
            CategoryFragmentViewModel.getHandler(viewModel).postDelayed(CategoryFragmentViewModel.getNextTask(viewModel), viewModel.config?.defaultConfig?.apiRetryTime ?: 5000)
        } else if (baseResponse.endMatch()) {
            CategoryFragmentViewModel.getMainListener(viewModel).setItemEnabled(baseResponse.resultStatusCode, true)
        }
    }

    private inner class QuestionsRetryRunnable : Runnable {
        override fun run() {
            CategoryFragmentViewModel.requestQuestionsFor(viewModel, categoryId, attempt + 1)
        }
    }

    override fun onValidResponse(baseResponse: BaseResponse<QuestionsResult>) {
        CategoryFragmentViewModel.getHandler(viewModel).removeCallbacks(CategoryFragmentViewModel.getNextTask(viewModel))
        if (CategoryFragmentViewModel.getQuestionsResult(viewModel) == null) {
            CategoryFragmentViewModel.setQuestionsResult(viewModel, baseResponse.data as QuestionsResult)
            CategoryFragmentViewModel.incrementRoundStatic(viewModel)
            CategoryFragmentViewModel.getMainListener(viewModel).setStep((baseResponse.data as QuestionsResult).category!!.Id)
            (baseResponse.data as QuestionsResult).prepareQuestions()
            val questions = (baseResponse.data as QuestionsResult).questions
            CategoryFragmentViewModel.publishQuestionsList(viewModel, questions)
            CategoryFragmentViewModel.getMainListener(viewModel).setProgress(7)
        }
    }
}
