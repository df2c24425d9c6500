/*
 * Abstract data binding for one question item that holds a Questions model and its Integer
 * position for subclasses to bind. Only the setters are abstract, and the getters return whatever
 * a subclass last stored.
 */
package com.sydeno.velnezo.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sydeno.velnezo.models.Questions;

public abstract class QuestionBindingBase extends ViewDataBinding {
    protected Questions question;
    protected Integer position;

    protected QuestionBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public Questions getQuestion() {
        return question;
    }

    public abstract void setQuestion(Questions question);
    public abstract void setPosition(Integer position);

    public Integer getPosition() {
        return position;
    }
}
