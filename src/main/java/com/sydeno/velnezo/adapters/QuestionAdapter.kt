/*
 * Lists Questions rows and reports taps to an ItemClickListener. setQuestions replaces the list
 * and addQuestions appends to it, and both redraw everything. Each row's click listener is set
 * once when the holder is created. When tapped, it reads the binding's current question, so it
 * reports whichever question was last bound to that recycled row.
 */
package com.sydeno.velnezo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.sydeno.velnezo.R
import com.sydeno.velnezo.binding.QuestionBindingBase
import com.sydeno.velnezo.models.Questions

class QuestionAdapter(private val itemClick: ItemClickListener) :
        RecyclerView.Adapter<QuestionAdapter.QuestionHolder>() {

    private val questions = ArrayList<Questions>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val binding = DataBindingUtil.inflate<QuestionBindingBase>(LayoutInflater.from(parent.context), R.layout.row_verify_question, parent, false)
        binding.root.setOnClickListener {
            // binding.question is read at click time, not at creation, so it follows rebinding.
            itemClick.onQuestionClick(binding.question)
        }
        return QuestionHolder(binding)
    }

    fun setQuestions(questions: List<Questions>) {
        this.questions.clear()
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Appends without clearing, so calling it twice with the same items shows them twice.
     */
    fun addQuestions(questions: List<Questions>) {
        this.questions.addAll(questions)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        holder.bind(questions[position], position)
    }

    /**
     * Returns the adapter's own backing list typed as read-only, so later changes to the adapter
     * show through it.
     */
    fun getQuestions(): List<Questions> = questions

    class QuestionHolder(private val binding: QuestionBindingBase) : RecyclerView.ViewHolder(binding.root) {

        fun bind(questions: Questions, position: Int) {
            binding.question = questions
            // Rows are numbered from 1, so position 0 displays 1.
            binding.position = position + 1
            // Applies the new values at once, so a recycled row is not drawn with the previous
            // question.
            binding.executePendingBindings()
        }
    }

    interface ItemClickListener {
        fun onQuestionClick(question: Questions)
    }
}
