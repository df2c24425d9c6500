/*
 * Handles the reply to one questions request from CategoryFragmentViewModel and uses the view
 * model's handler and nextTask slot to schedule retries. A -5 status shows any reason text and
 * asks again with attempt plus one after the configured delay. Other negative statuses finish the
 * game only when endMatch() holds.
 */
package com.sydeno.velnezo.databinding.viewmodels

import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.network.api.ResponseCallback

class QuestionsResponseCallback internal constructor(private val viewModel: CategoryFragmentViewModel, private val categoryId: String?, private val attempt: Int) : ResponseCallback<BaseResponse<QuestionsResult>> {

    override fun onNoResponse() {
        viewModel.hideLoadingEvent.call()
    }

    override fun onNegativeStatus(baseResponse: BaseResponse<QuestionsResult>) {
        val resultStatusCode = baseResponse.resultStatusCode
        if (resultStatusCode == -5) {
            if (!baseResponse.reasonPhrase.isNullOrEmpty()) {
                viewModel.errorMessageLive.setValue(baseResponse.reasonPhrase)
            }
            // Removing the earlier task first stops repeated -5 replies from queuing several
            // retries at once.
            viewModel.handler.removeCallbacks(viewModel.nextTask)
            viewModel.nextTask = QuestionsRetryRunnable()
            // The delay falls back to 5000 ms when config, defaultConfig or apiRetryTime is null.
            viewModel.handler.postDelayed(viewModel.nextTask, viewModel.config?.defaultConfig?.apiRetryTime ?: 5000)
        } else if (baseResponse.endMatch()) {
            viewModel.mainInterActionListener.finishGame(baseResponse.resultStatusCode, true)
        }
    }

    private inner class QuestionsRetryRunnable : Runnable {
        override fun run() {
            viewModel.requestQuestions(categoryId, attempt + 1)
        }
    }

    override fun onValidResponse(baseResponse: BaseResponse<QuestionsResult>) {
        viewModel.handler.removeCallbacks(viewModel.nextTask)
        // A valid reply cancels any pending retry, but it is applied only while no questions are
        // stored. A later duplicate reply is ignored, so the round counter advances once per
        // accepted result.
        if (viewModel.questionsResult == null) {
            viewModel.questionsResult = baseResponse.data as QuestionsResult
            viewModel.incrementRound()
            viewModel.mainInterActionListener.setRoundNumber((baseResponse.data as QuestionsResult).category!!.Id)
            (baseResponse.data as QuestionsResult).prepareQuestions()
            val questions = (baseResponse.data as QuestionsResult).questions
            viewModel.publishQuestions(questions)
            viewModel.mainInterActionListener.setGameState(7)
        }
    }
}
