/*
 * Holds the state of a form that creates a quiz question: LiveData for the question text, one
 * correct answer and three other answers, an error for each field, the picked image Uri and the
 * chosen category. Categories reach the spinner through onCategoriesLoaded, and the selection
 * listener records selectedCategory and its title. Picked images arrive through onImagePicked,
 * which stores the Uri in imageUri; the picker's listener, built around this view model, is set in
 * the constructor. submitQuestion checks the fields in a fixed order and stops at the first one
 * missing. It then uploads the image and the Gson-serialized question as one multipart request,
 * handing the result to QuestionSubmitCallback.
 */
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
    /**
     * Set only by the spinner listener, so it stays null until the first selection; while null,
     * submitQuestion sends nothing.
     */
    private Category selectedCategory;
    /**
     * Created eagerly with "", unlike the lazily created fields below, so getCategoryTitle never
     * returns null and the listener can write to it directly.
     */
    private MutableLiveData<String> categoryTitle = new MutableLiveData<>("");
    private CategoryAdapter categoryAdapter;
    private AdapterView.OnItemSelectedListener itemSelectedListener;
    private ImageFileUtils imagePicker;
    /**
     * These fields are created on first getter call and may still be null before that, so other
     * code reaches them through the getters.
     */
    private MutableLiveData<String> questionText;
    private MutableLiveData<String> correctAnswer;
    private MutableLiveData<String> answer1;
    private MutableLiveData<String> answer2;
    private MutableLiveData<String> answer3;
    /**
     * Error fields hold string resource ids, such as R.string.add_question_error, not message
     * text.
     */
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
        // The listener is registered at construction, so a picked image can reach this view model
        // before any binding has read imageUri.
        imagePicker.setListener(new UploadImageCallback(this));
    }

    private void updateImage(Uri uri) {
        getImageUri().setValue(uri);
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
                // With an empty adapter, a position lookup into the category list would fail;
                // returning keeps the previous selection and title.
                if (categoryAdapter.getCount() == 0) return;
                // The spinner position is used directly as the index into the adapter's category
                // list.
                selectedCategory = (Category) categoryAdapter.getCategories().get(position);
                categoryTitle.setValue(selectedCategory.Title);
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

    /**
     * The raw cast lets response.data be set without matching the Boolean type parameter of the
     * event.
     */
    public void showResponse(BaseResponse response) {
        ((SingleLiveEvent) getResponseDialog()).setValue(response.data);
    }

    /**
     * usedInDialog only turns on the click debounce and animation; validation and submission run
     * either way.
     */
    public void submitQuestion(View view, boolean usedInDialog) {
        if (usedInDialog) {
            disableClickTemporarily(view);
            com.velnezo.customview.glide.ViewUtils.animateImageClick(view);
        }

        // Checks run in order: image, question, correct answer, then answers 1 to 3. The first
        // null value sets its own error and returns, so one attempt shows at most one error. Only
        // null counts as missing, so an empty string passes.
        if (getImageUri().getValue() == null) {
            getImageError().setValue(R.string.add_question_image_error);
            return;
        }

        if (getQuestionText().getValue() == null) {
            getQuestionError().setValue(R.string.add_question_error);
            return;
        }

        if (getCorrectAnswer().getValue() == null) {
            getCorrectAnswerError().setValue(R.string.add_question_error);
            return;
        }

        if (getAnswer1().getValue() == null) {
            getAnswer1Error().setValue(R.string.add_question_error);
            return;
        }

        if (getAnswer2().getValue() == null) {
            getAnswer2Error().setValue(R.string.add_question_error);
            return;
        }

        if (getAnswer3().getValue() == null) {
            getAnswer3Error().setValue(R.string.add_question_error);
            return;
        }

        // The correct answer goes first and is the only one flagged true; the other three follow
        // in their field order.
        ArrayList<Answer> answers = new ArrayList<>();
        Answer correct = new Answer(getCorrectAnswer().getValue(), true);
        Answer answer1 = new Answer(getAnswer1().getValue(), false);
        Answer answer2 = new Answer(getAnswer2().getValue(), false);
        Answer answer3 = new Answer(getAnswer3().getValue(), false);
        answers.add(correct);
        answers.add(answer1);
        answers.add(answer2);
        answers.add(answer3);

        // This check comes after the answers are built. With no category chosen, the method
        // returns without setting any error or sending a request.
        if (selectedCategory == null) return;

        Gson gson = new Gson();
        Questions questions = new Questions(getQuestionText().getValue(), selectedCategory.Id, answers);
        // Runs before gson.toJson below, so its effect on questions is included in the serialized
        // body.
        questions.generateAnswersString(gson);

        // imageUri is non-null here because getImageUri() above created it and its value passed
        // the null check; the Uri's path is used as a local file path.
        File file = new File(imageUri.getValue().getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image is sent under the form field "image", named after the file.
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("image", file.getName(), requestBody);

        // The question JSON goes as a separate text/plain part beside the image part. The response
        // is handled by a QuestionSubmitCallback holding this view model.
        RequestBody quest = RequestBody.create(MediaType.parse("text/plain"), gson.toJson(questions));
        CallServer.getDefaultClient().createQuestion(multipartBody, quest).subscribe(new QuestionSubmitCallback(this));
    }

    /**
     * Clears no field; after the optional click handling it only calls imagePicker.show().
     */
    public void cancelQuestion(View view, boolean usedInDialog) {
        if (usedInDialog) {
            disableClickTemporarily(view);
            com.velnezo.customview.glide.ViewUtils.animateImageClick(view);
        }
        imagePicker.show();
    }

    public void onCategoriesLoaded(CategoryResult result) {
        // Reads the adapter once into a local; with no adapter, the loaded result is dropped.
        CategoryAdapter categoryAdapter = this.categoryAdapter;
        if (categoryAdapter == null) return;

        categoryAdapter.setCategories(result.Categories);
    }

    /**
     * Static entry that stores a picked image Uri in the given view model through updateImage.
     */
    public static void onImagePicked(AddQuestionViewModel addQuestionViewModel, Uri uri) {
        addQuestionViewModel.updateImage(uri);
    }
}
