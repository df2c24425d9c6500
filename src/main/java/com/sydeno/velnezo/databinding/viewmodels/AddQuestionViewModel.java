package com.sydeno.velnezo.databinding.viewmodels;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.p;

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
import com.velnezo.imagefileutils.ImagePicker;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AddQuestionViewModel extends BaseViewModel {
    private Category selectedCategory;
    private p<String> categoryTitle = new p<>("");
    private CategoryAdapter categoryAdapter;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private ImagePicker imagePicker;
    private p<String> questionText;
    private p<String> correctAnswer;
    private p<String> answer1;
    private p<String> answer2;
    private p<String> answer3;
    private p<Integer> questionError;
    private p<Integer> correctAnswerError;
    private p<Integer> answer1Error;
    private p<Integer> answer2Error;
    private p<Integer> answer3Error;
    private p<Integer> imageError;
    private p<Uri> imageUri;
    private SingleLiveEvent<Boolean> responseDialog;

    public int flags = 63;

    public AddQuestionViewModel(CategoryAdapter categoryAdapter, ImagePicker imagePicker) {
        this.categoryAdapter = categoryAdapter;
        this.imagePicker = imagePicker;
        imagePicker.setListener(new UploadImageCallback(this));
    }

    private void updateImage(Uri uri) {
        getImageUri().l(uri);
    }

    public p<String> getAnswer1() {
        if (answer1 == null) answer1 = new p<>();
        return answer1;
    }

    public p<Integer> getAnswer1Error() {
        if (answer1Error == null) answer1Error = new p<>();
        return answer1Error;
    }

    public p<String> getAnswer2() {
        if (answer2 == null) answer2 = new p<>();
        return answer2;
    }

    public p<Integer> getAnswer2Error() {
        if (answer2Error == null) answer2Error = new p<>();
        return answer2Error;
    }

    public p<String> getAnswer3() {
        if (answer3 == null) answer3 = new p<>();
        return answer3;
    }

    public p<Integer> getAnswer3Error() {
        if (answer3Error == null) answer3Error = new p<>();
        return answer3Error;
    }

    public CategoryAdapter getCategoryAdapter() {
        return categoryAdapter;
    }

    public p<String> getCorrectAnswer() {
        if (correctAnswer == null) correctAnswer = new p<>();
        return correctAnswer;
    }

    public p<Integer> getCorrectAnswerError() {
        if (correctAnswerError == null) correctAnswerError = new p<>();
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
                selectedCategory = (Category) categoryAdapter.getItems().get(position);
                categoryTitle.l(selectedCategory.Title);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        return itemSelectedListener;
    }

    public p<String> getQuestionText() {
        if (questionText == null) questionText = new p<>();
        return questionText;
    }

    public p<Integer> getQuestionError() {
        if (questionError == null) questionError = new p<>();
        return questionError;
    }

    public p<Integer> getImageError() {
        if (imageError == null) imageError = new p<>();
        return imageError;
    }

    public p<String> getCategoryTitle() {
        return categoryTitle;
    }

    public p<Uri> getImageUri() {
        if (imageUri == null) imageUri = new p<>();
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
        CallServer.getApi().addQuestion(multipartBody, quest).a(new QuestionSubmitCallback(this));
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

        categoryAdapter.setItems(result.Categories);
    }

    public static void onImagePicked(AddQuestionViewModel addQuestionViewModel, Uri uri) {
        addQuestionViewModel.updateImage(uri);
    }
}
