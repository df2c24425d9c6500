package com.sydeno.velnezo.databinding.viewmodels;

import androidx.lifecycle.MutableLiveData;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;


import com.google.gson.Gson;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.adapter.item.CategoryAdapter;
import com.sydeno.velnezo.models.Answer;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.Category;
import com.sydeno.velnezo.models.CategoryResult;
import com.sydeno.velnezo.models.Questions;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.velnezo.customview.binding.SingleLiveEvent;
import com.velnezo.imagefileutils.ImageFileUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddQuestionViewModel extends BaseViewModel {
    private Category selectedCategory;
    private MutableLiveData<String> categoryTitle = new MutableLiveData<>("");
    private CategoryAdapter categoryAdapter;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private ImageFileUtils imagePicker;
    private MutableLiveData<String> questionText;
    private MutableLiveData<String> correctAnswer;
    private MutableLiveData<String> answer1;
    private MutableLiveData<String> answer2;
    private MutableLiveData<String> answer3;
    private MutableLiveData<Integer> questionError;
    private MutableLiveData<Integer> correctAnswerError;
    private MutableLiveData<Integer> answer1Error;
    private MutableLiveData<Integer> answer2Error;
    private MutableLiveData<Integer> answer3Error;
    private MutableLiveData<Integer> imageError;
    private MutableLiveData<Uri> imageUri;
    private SingleLiveEvent<Boolean> responseDialog;

    public int flags = 63;

    public AddQuestionViewModel(CategoryAdapter categoryAdapter, ImageFileUtils imagePicker) {
        this.categoryAdapter = categoryAdapter;
        this.imagePicker = imagePicker;
        imagePicker.setListener(new UploadImageCallback(this));
    }

    private void updateImage(Uri uri) {
        getImageUri().l(uri);
    }

    public MutableLiveData<String> getAnswer1() {
        if (answer1 == null) answer1 = new MutableLiveData<>();
        return answer1;
    }

    public MutableLiveData<Integer> getAnswer1Error() {
        if (answer1Error == null) answer1Error = new MutableLiveData<>();
        return answer1Error;
    }

    public MutableLiveData<String> getAnswer2() {
        if (answer2 == null) answer2 = new MutableLiveData<>();
        return answer2;
    }

    public MutableLiveData<Integer> getAnswer2Error() {
        if (answer2Error == null) answer2Error = new MutableLiveData<>();
        return answer2Error;
    }

    public MutableLiveData<String> getAnswer3() {
        if (answer3 == null) answer3 = new MutableLiveData<>();
        return answer3;
    }

    public MutableLiveData<Integer> getAnswer3Error() {
        if (answer3Error == null) answer3Error = new MutableLiveData<>();
        return answer3Error;
    }

    public CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    public MutableLiveData<String> getCorrectAnswer() {
        if (correctAnswer == null) correctAnswer = new MutableLiveData<>();
        return correctAnswer;
    }

    public MutableLiveData<Integer> getCorrectAnswerError() {
        if (correctAnswerError == null) correctAnswerError = new MutableLiveData<>();
        return correctAnswerError;
    }

    public SingleLiveEvent<Boolean> getResponseDialog() {
        if (responseDialog == null) responseDialog = new SingleLiveEvent<>();
        return responseDialog;
    }

    public AdapterView.OnItemSelectedListener getItemSelectedListener() {
        if (itemSelectedListener == null) itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (categoryAdapter.getCount() == 0) return;
                selectedCategory = (Category) categoryAdapter.getCategories().get(position);
                categoryTitle.l(selectedCategory.Title);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        return itemSelectedListener;
    }

    public MutableLiveData<String> getQuestionText() {
        if (questionText == null) questionText = new MutableLiveData<>();
        return questionText;
    }

    public MutableLiveData<Integer> getQuestionError() {
        if (questionError == null) questionError = new MutableLiveData<>();
        return questionError;
    }

    public MutableLiveData<Integer> getImageError() {
        if (imageError == null) imageError = new MutableLiveData<>();
        return imageError;
    }

    public MutableLiveData<String> getCategoryTitle() {
        return categoryTitle;
    }

    public MutableLiveData<Uri> getImageUri() {
        if (imageUri == null) imageUri = new MutableLiveData<>();
        return imageUri;
    }

    public void showResponse(BaseResponse response) {
        ((SingleLiveEvent) getResponseDialog()).l(response.data);
    }

    public void submitQuestion(View view, boolean usedInDialog) {
        if (usedInDialog) {
            prepareClick(view);
            handleClick(view);
        }

        if (getImageUri().e() == null) {
            getImageError().l(R.string.add_question_image_error);
            return;
        }

        if (getQuestionText().e() == null) {
            getQuestionError().l(R.string.add_question_error);
            return;
        }

        if (getCorrectAnswer().e() == null) {
            getCorrectAnswerError().l(R.string.add_question_error);
            return;
        }

        if (getAnswer1().e() == null) {
            getAnswer1Error().l(R.string.add_question_error);
            return;
        }

        if (getAnswer2().e() == null) {
            getAnswer2Error().l(R.string.add_question_error);
            return;
        }

        if (getAnswer3().e() == null) {
            getAnswer3Error().l(R.string.add_question_error);
            return;
        }

        ArrayList<Answer> answers = new ArrayList<>();
        Answer correct = new Answer(getCorrectAnswer().e(), true);
        Answer answer1 = new Answer(getAnswer1().e(), false);
        Answer answer2 = new Answer(getAnswer2().e(), false);
        Answer answer3 = new Answer(getAnswer3().e(), false);
        answers.add(correct);
        answers.add(answer1);
        answers.add(answer2);
        answers.add(answer3);

        Gson gson = new Gson();
        Questions questions = new Questions(getQuestionText().e(), selectedCategory.Id, answers);
        questions.generateAnswersString(gson);

        File file = new File(imageUri.e().getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

        RequestBody quest = RequestBody.create(MediaType.parse("text/plain"), gson.toJson(questions));
        CallServer.getApi().createQuestion(multipartBody, quest).a(new QuestionSubmitCallback(this));
    }

    public void cancelQuestion(View view, boolean usedInDialog) {
        if (usedInDialog) {
            prepareClick(view);
            handleClick(view);
        }
        imagePicker.show();
    }

    public void onCategoriesLoaded(CategoryResult result) {
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter == null) return;

        categoryAdapter.setCategories(result.Categories);
    }

    public static void onImagePicked(AddQuestionViewModel addQuestionViewModel, Uri uri) {
        addQuestionViewModel.updateImage(uri);
    }
}
