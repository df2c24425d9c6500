/*
 * Backs a question list that is filtered by a category spinner. On creation it fetches the
 * categories, puts a catch-all entry first and loads the first page for that entry. Picking a
 * different category replaces the list and fires reloadSignal, while loadNextQuestions appends the
 * page after the last shown question.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import com.sydeno.velnezo.adapter.item.CategoryAdapter
import com.sydeno.velnezo.adapters.QuestionAdapter
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.Category
import com.sydeno.velnezo.models.CategoryResult
import com.sydeno.velnezo.models.Questions
import com.sydeno.velnezo.models.QuestionsResult
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.velnezo.customview.binding.SingleLiveEvent

class QuestionsViewModel
constructor(val categoryAdapter: CategoryAdapter) : BaseViewModel() {
  // Starts as the catch-all category, which is also inserted at index 0 of the fetched list, so
  // selecting that first entry matches the current Id and loads nothing.
  private var selectedCategory = Category.getCategoryForAllVerifyQuestion()

  val reloadSignal = SingleLiveEvent<Int>()
  val answerSignal = SingleLiveEvent<Int>()
  val questionsController = QuestionAdapter(object : QuestionAdapter.ItemClickListener {
    override fun onQuestionClick(question: Questions) {
      // Emits the clicked question's id, or -1 when the question is null.
      answerSignal.setValue(question?.id ?: -1)
    }
  })

  val loading = MutableLiveData(false)

  val itemSelectedListener = object : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
      // Reloads only on a real change: an empty adapter or picking the current category again does
      // nothing.
      if (categoryAdapter.count != 0 && selectedCategory.Id != categoryAdapter.categories[position].Id) {
        val category = categoryAdapter.categories[position]
        selectedCategory = category
        reloadQuestions()
      }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {

    }
  }

  init {
    CallServer.invokeApi.allCategories.subscribe(object : ResponseCallback<BaseResponse<*>> {
      override fun onValidResponse(model: BaseResponse<*>) {
        val categoryResult = model.data as CategoryResult
        categoryResult.Categories.add(0, Category.getCategoryForAllVerifyQuestion())
        categoryAdapter.setCategories(categoryResult.Categories)
      }
    })
    loadCategoryQuestions(selectedCategory.Id)
  }

  fun loadNextQuestions() {
    // Pages by the Id of the last loaded question; an empty list gives 0, the same start value
    // that loadCategoryQuestions uses.
    val questions = questionsController.getQuestions().lastOrNull()
    loadQuestionsPage(questions?.Id ?: 0, selectedCategory.Id)
  }

  private fun loadQuestionsPage(questionId: Int, categoryId: Int) {
    // loading is cleared in doFinally, so it resets whether the request succeeds or fails.
    loading.setValue(true)
    CallServer.client.getAllTempQuestions(questionId, categoryId)
        .doFinally { loading.setValue(false) }
        .subscribe(object : ResponseCallback<BaseResponse<*>> {
          override fun onValidResponse(model: BaseResponse<*>) {
            val questions = model.data as QuestionsResult
            // Appends to the list instead of replacing it, so earlier pages stay.
            questionsController.addQuestions(questions.questions)
            loading.setValue(false)
          }
        })
  }

  fun reloadQuestions() {
    loadCategoryQuestions(selectedCategory.Id)
  }

  private fun loadCategoryQuestions(categoryId: Int) {
    // Always starts at question 0 and replaces the whole list, then signals observers, without
    // touching loading.
    CallServer.client.getAllTempQuestions(0, categoryId)
        .subscribe(object : ResponseCallback<BaseResponse<*>> {
          override fun onValidResponse(model: BaseResponse<*>) {
            val questions = model.data as QuestionsResult
            questionsController.setQuestions(questions.questions)
            reloadSignal.call()
          }
        })
  }

}
