/*
 * Drives an avatar editor: it loads avatar parts for a gender from the server, keeps the chosen
 * part per slot in LiveData, prices the selection and uploads a rendered image of the avatar
 * together with the username. The constructor calls getAvatarInfoApi, and its response fills
 * avatarList, selectedIds and avatarSlotList and feeds the three adapters. Adapter clicks rewrite
 * avatarSlotList and the selection indices and recompute totalPrice. Saving runs through
 * checkValidation: a nonzero total emits avatarClickEvent, which leads to purchaseAvatar, while a
 * paid selection with a valid name sets isValid. After that, uploadAvatarImage posts the image,
 * and saveProfile writes the returned id and the name back to user through settingProvider.
 */
package com.sydeno.velnezo.databinding.viewmodels

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.sydeno.velnezo.R
import com.sydeno.velnezo.adapter.item.AvatarAdapter
import com.sydeno.velnezo.adapter.item.AvatarBackAdapter
import com.sydeno.velnezo.adapter.item.AvatarColorAdapter
import com.sydeno.velnezo.adapter.item.AvatarItem
import com.sydeno.velnezo.models.Avatar
import com.sydeno.velnezo.models.Avatars
import com.sydeno.velnezo.models.BaseResponse
import com.sydeno.velnezo.models.User
import com.sydeno.velnezo.network.api.ResponseCallback
import com.sydeno.velnezo.network.invoke.CallServer
import com.sydeno.velnezo.utils.ValidationUtils
import com.sydeno.velnezo.utils.ViewUtils
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider
import com.velnezo.customview.binding.SingleLiveEvent
import com.velnezo.customview.glide.preventDoubleClick

import java.io.ByteArrayOutputStream

import kotlin.math.roundToInt

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * user is read for the initial LiveData values and is changed in place and persisted by
 * saveProfile.
 */
class AvatarEditViewModel(private val settingProvider: SettingProvider, private val user: User) : BaseViewModel() {

    /**
     * Click routing: avatarAdapter selects a part, colorAdapter passes a type to filterAvatar, and
     * backAdapter sets avatarBackId.
     */
    var avatarAdapter: AvatarAdapter = AvatarAdapter(::onAdapterClick)
        private set
    var colorAdapter: AvatarBackAdapter = AvatarBackAdapter(::onAdapterClick2)
        private set
    var backAdapter: AvatarColorAdapter = AvatarColorAdapter(::onBackAdapterClick)
        private set
    val hasSlotFourItem = MutableLiveData<Boolean?>(null)
    val gender = MutableLiveData<Boolean?>(null)
    /**
     * Starts as a single null entry, so lookups made before the first response find nothing; every
     * filter below skips nulls.
     */
    private var avatarList: List<Avatar?> = listOf(null)
    private var selectedIds: MutableList<Int> = arrayListOf()
    /**
     * Remembers the last type shown, so changeGender can reload the same type.
     */
    private var avatarType = 1
    val username = MutableLiveData<String>(user.username)
    val avatarId = MutableLiveData<Int>(user.avatar)
    val avatarBackId = MutableLiveData<Int>(user.avatarBack)
    val messageRes = MutableLiveData<Int>()
    val loadingState = MutableLiveData<Boolean>(true)
    /**
     * Can hold large negative values; getAvatarInfoApi sets it to -(size * 10000 + index + 3).
     */
    val selectedIndex = MutableLiveData<Int>(0)
    val scrollPosition = MutableLiveData<Int>(0)
    val level = MutableLiveData<Int>(0)
    val price = MutableLiveData<Int>(0)
    val totalPrice = MutableLiveData<Int>(0)
    val frontVisible = MutableLiveData<Boolean?>(null)
    val backVisible = MutableLiveData<Boolean?>(null)
    /**
     * Index is part type minus one, as used by onAdapterClick; after any set, a copy is reassigned
     * so observers are notified.
     */
    val avatarSlotList = MutableLiveData<MutableList<Avatar?>?>(null)
    val isValid = MutableLiveData<Boolean>(false)
    val navigateBackEvent = SingleLiveEvent<Void>()
    val avatarClickEvent = SingleLiveEvent<Avatar>()
    val errorEvent = SingleLiveEvent<Void>()
    val noDataEvent = SingleLiveEvent<Void>()

    init {
        getAvatarInfoApi(avatarType, gender.value)
    }

    /**
     * Slots at index 4 (type 5) and index 6 (type 7) exclude each other: showing a type-7 part
     * empties index 4 and clears hasSlotFourItem, and a type-5 part empties index 6.
     */
    private fun displayAvatarInfo(item: Avatar) {
        val type = item.getType()
        avatarType = type
        if (type == 7) {
            hasSlotFourItem.value = false
            avatarSlotList.value?.set(4, null)
            avatarSlotList.value = avatarSlotList.value?.toMutableList()
        } else if (type == 5) {
            hasSlotFourItem.value = true
            avatarSlotList.value?.set(6, null)
            avatarSlotList.value = avatarSlotList.value?.toMutableList()
        }
        level.value = item.level
        price.value = item.price
        avatarId.value = item.id
    }

    private fun onAvatarsApiCalled() {
        // Runs when every slot is empty or the list is null: each of types 1 to 10 gets a random
        // part of that type, except type 5, which stays empty. A type with no parts also stays
        // null.
        if (avatarSlotList.value?.firstOrNull { it != null } == null) {
            // Fill every slot except slot 5 with a random avatar of that type
            avatarSlotList.value = (1..10).map { type ->
                if (type != 5) {
                    val avatarsOfType = avatarList.filter { data -> data != null && data.getType() == type }
                    if (avatarsOfType.isNotEmpty()) avatarsOfType.random() else null
                } else
                    null
            }.toMutableList()
            hasSlotFourItem.value = false
        }
        computePrice(false)
    }

    /**
     * avatarId must match an entry of avatarList; otherwise noDataEvent fires and nothing else
     * runs.
     */
    private fun checkValidation() {
        val selectedAvatar = avatarList.firstOrNull { it?.id == avatarId.value }
        if (selectedAvatar == null) {
            noDataEvent.call()
            return
        }
        when {
            // The price check comes first, so unpaid parts always start the purchase flow before
            // the username is checked; purchaseAvatar calls back here once prices are cleared.
            totalPrice.value!! > 0 -> avatarClickEvent.value = selectedAvatar
            this.username.value.isNullOrEmpty() -> {
                messageRes.value = R.string.empty_username
            }
            !ValidationUtils.isValidUsername(this.username.value) -> {
                messageRes.value = R.string.invalid_username
            }
            else -> {
                isValid.value = true
            }
        }
    }

    /**
     * The view must already be laid out, because Bitmap.createBitmap rejects a zero width or
     * height.
     */
    fun uploadAvatarImage(view: View) {

        val bitmap: Bitmap = Bitmap.createBitmap(
                view.width,
                view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        view.draw(canvas)
        // create bitmap screen capture
        val trimmedBitmap = bitmap.cropTransparent() ?: bitmap
        // When the capture is fully transparent, cropTransparent returns null and the full,
        // unscaled capture is uploaded.
        val stream = ByteArrayOutputStream()
        trimmedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()
        // Recycled only after compress has written its pixels into byteArray.
        trimmedBitmap.recycle()

        val imageRequest = RequestBody.create(
                MediaType.parse("multipart/form-data"), byteArray)

        val image = MultipartBody.Part.createFormData("image", "1", imageRequest)
        // Gender, a comma, then slot ids joined with ", "; empty slots print "null". Example:
        // gender true and slots [12, null] give "true,12, null". A null gender throws here.
        val tempAvatarList = "${gender.value!!},${avatarSlotList.value?.joinToString {
            it?.id.toString()
        }}"

        CallServer.invokeApi.setUserNameV2(image, username.value, tempAvatarList, avatarBackId.value!!)
                .subscribe(object : ResponseCallback<BaseResponse<Int>> {
                    override fun onValidResponse(t: BaseResponse<Int>) {
                        @Suppress("UNCHECKED_CAST")
                        val avatarIdData = avatarId as MutableLiveData<Any?>
                        avatarIdData.value = t.data
                        saveProfile()
                    }

                    override fun onNotSuccessful(t: BaseResponse<Int>) {
                        onModifyFailed(t.resultStatusCode)
                    }
                })
    }

    /**
     * Only status codes 8 and 5 set a message; any other code leaves messageRes unchanged.
     */
    private fun onModifyFailed(statusCode: Int) {
        when (statusCode) {
            8 -> messageRes.value = R.string.invalid
            5 -> messageRes.value = R.string.exists_username
        }
    }

    /**
     * Finds the bounding box of pixels with alpha above zero. Example: in a 100x200 capture with
     * visible pixels at x 10..89 and y 20..179, the crop is 80x160 at (10,20).
     */
    private fun Bitmap.cropTransparent(): Bitmap? {
        //Compute area of the non-transparent pixels
        var top: Int = height
        var bot = -1
        var left: Int = this.width
        var right = -1
        for (y in 0 until this.height) {
            for (x in 0 until this.width) {
                // Shifting right by 24 and masking keeps the alpha byte of the ARGB pixel.
                if (getPixel(x, y) shr 24 and 0xFF > 0) {
                    if (y > bot) bot = y
                    if (y < top) top = y
                    if (x > right) right = x
                    if (x < left) left = x
                }
            }
        }

        // The sentinels start inverted (top = height, bot = -1), so if no pixel is visible, right
        // < left and the result is null.
        return (if (right >= left && bot >= top) {
            val width = right - left + 1
            val height = bot - top + 1
            Bitmap.createBitmap(this, left, top, width, height)
        } else {
            null
        }).fitToIds(this.height)
    }

    /**
     * Scales the crop, then centres it horizontally and aligns it to the bottom of a transparent
     * 700x1055 bitmap. Example: source height 2110 and crop 600x1800 give ratio 0.5, so 300x900,
     * drawn at x = 200 and y = 155.
     */
    private fun Bitmap?.fitToIds(sourceHeight: Int): Bitmap? = //copy into 700x1055
            this?.let { bitmap ->
                bitmap.scaleBitmap(700, 1055, sourceHeight)
            }?.let { scaledBitmap ->
                Triple(scaledBitmap, (700 - scaledBitmap.width) / 2, 1055 - scaledBitmap.height)
            }?.let { bitmapInfo ->
                Bitmap.createBitmap(700, 1055, Bitmap.Config.ARGB_8888)?.apply {
                    Canvas(this).apply {
                        // Clears the new bitmap to fully transparent before drawing.
                        drawARGB(0, 0, 0, 0)
                        drawBitmap(bitmapInfo.first,
                                bitmapInfo.second.toFloat(),
                                bitmapInfo.third.toFloat(),
                                null)

                    }
                }
            }

    /**
     * The ratio uses the uncropped source height, so the avatar keeps its size relative to the
     * whole view. Filtering is off, so scaling uses no bilinear smoothing.
     */
    private fun Bitmap.scaleBitmap(newWidth: Int, newHeight: Int, sourceHeight: Int): Bitmap? = newHeight.toFloat().div(sourceHeight).let { ratio ->
        Bitmap.createScaledBitmap(this, (width * ratio).roundToInt(),
                (ratio * height).roundToInt(),
                false)
    }

    /**
     * previousGender is taken before gender is overwritten so the response can tell whether the
     * gender changed. Only onValidResponse is handled, and loadingState is cleared there.
     */
    private fun getAvatarInfoApi(type: Int, requestedGender: Boolean?) {
        val previousGender = gender.value
        gender.value = requestedGender
        avatarType = type
        CallServer.invokeApi.getAvatars(gender.value)
                .subscribe(object : ResponseCallback<BaseResponse<Avatars>> {
                    override fun onValidResponse(t: BaseResponse<Avatars>) {
                        loadingState.value = false
                        // profiles and selectedProfiles must be non-null in the response, or these
                        // lines throw.
                        avatarList = (t.data as Avatars).profiles!!
                        gender.value = (t.data as Avatars).gender
                        selectedIds = (t.data as Avatars).selectedProfiles!!.toMutableList()
                        // Slot order follows selectedProfiles; an id with no matching profile
                        // becomes a null slot.
                        avatarSlotList.value = selectedIds.map { innerAvatarId ->
                            (t.data as Avatars).profiles?.firstOrNull {
                                it.id == innerAvatarId
                            }
                        }.toMutableList()
                        val avatarsBack = (t.data as Avatars).avatarsBacks
                        if (avatarsBack != null) {
                            val colors = (t.data as Avatars).avatarsBacksColors
                            if (colors != null)
                                // Backs reach the adapter only when both backs and colours are
                                // present.
                                backAdapter.setBacksAndColors(avatarsBack, colors)
                        }
                        // Reflects index 4 of the server selection, before onAvatarsApiCalled may
                        // refill empty slots.
                        hasSlotFourItem.value = isSlotFourFilled()
                        onAvatarsApiCalled()
                        avatarId.value = avatarSlotList.value?.firstOrNull()?.id

                        val profiles = (t.data as Avatars).profiles
                        if (profiles != null) {
                            avatarAdapter.setAvatars(profiles.filter { it.getType() == type })
                            if (previousGender != gender.value) {
                                // Ten items pairing 1..10 with 242..251, for example AvatarItem(1,
                                // 242).
                                colorAdapter.setBacks((242..251).toList().map { AvatarItem(it - 242 + 1, it) }, gender.value!!)
                                val factor = if (gender.value != true) 9 else 10
                                // A gender other than true gives -90003; true gives -100003.
                                scrollPosition.value = factor * 10000 * -1 - 3
                            }
                        }

                        val currentIndex = avatarAdapter.avatars.indexOfFirst { it.id == avatarId.value }
                        if (currentIndex != -1) {
                            // Example: 8 avatars and currentIndex 2 give -(80000 + 2 + 3) =
                            // -80005.
                            selectedIndex.value = (avatarAdapter.avatars.size * 10000 + currentIndex + 3) * -1
                        }
                        // Only the first load (gender null, from the constructor) replays a click
                        // on the server-selected avatar.
                        if (requestedGender == null) {
                            val selectedAvatar = avatarAdapter.avatars.firstOrNull { item -> selectedIds.any { it == item.id } }
                            val selectedPosition = avatarAdapter.avatars.indexOfFirst { selectedAvatar != null && it.id == selectedAvatar.id }
                            val basePosition = selectedIndex.value?.let {
                                // Needs at least one avatar in the adapter, since its size is a
                                // divisor. Example: -80005 / 8 truncates to -10000, times 8 gives
                                // -80000, and selectedPosition 2 gives -79998.
                                it / avatarAdapter.avatars.size * avatarAdapter.avatars.size + selectedPosition
                            }!!
                            // Continuing the example with currentIndex 2: 79998 + 2 + 1 = 80001,
                            // passed to onAdapterClick as the new selectedIndex.
                            val position = basePosition * -1 + currentIndex + 1
                            if (selectedAvatar != null)
                                onAdapterClick(selectedAvatar, position)
                        }
                    }
                })
    }

    private fun computePrice(shouldRelocateSlot7: Boolean) {
        // Null slots add 0, and a null list gives 0.
        totalPrice.value = avatarSlotList.value?.sumBy { it?.getPrice() ?: 0 } ?: 0
    }

    fun purchaseAvatar(avatar: Avatar) {
        // Sends only filled slots, joined with ", ".
        val tempAvatarList = avatarSlotList.value?.filter { it?.id != null }?.joinToString { it?.id.toString() }
        CallServer.invokeApi.buyAvatars(tempAvatarList).subscribe(object : ResponseCallback<BaseResponse<Boolean>> {
            override fun onNegativeStatus(t: BaseResponse<Boolean>) {
                // Only status -11 raises errorEvent; other negative statuses are silent here.
                if (t.resultStatusCode == -11)
                    errorEvent.call()
            }

            // Clears the price on the bought avatar, on every priced slot and on its avatarList
            // twin, so the next computePrice and checkValidation see the paid state.
            override fun onValidResponse(t: BaseResponse<Boolean>) {
                displayAvatarInfo(avatar)
                avatar.removePrice()
                avatarSlotList.value?.forEach {
                    if (it?.getPrice() ?: 0 > 0) {
                        it?.removePrice()
                        avatarList.firstOrNull { it1 -> it1?.id == it?.id }?.removePrice()
                    }
                }
                price.value = avatar.getPrice()
                avatarAdapter.updateAvatar(avatar)
                computePrice(false)
                checkValidation()
            }
        })
    }

    fun filterAvatar(type: Int) {
        val avatarsOfType = avatarList.filter { it != null && it.getType() == type }
        // Nulls were filtered out just above, so the non-null assertion holds.
        avatarAdapter.setAvatars(avatarsOfType.map { it!! })
        scrollToSelected(avatarsOfType)
    }

    /**
     * Keeps the block of selectedIndex that is a multiple of the list size and swaps in the index
     * of the first selected id. Example: 80003 with size 8 gives 80003 - 3 + index; -80005 gives
     * remainder -5 and a base of -80000. An empty list has no match, so rem never runs on zero.
     */
    private fun scrollToSelected(list: List<Avatar?>) {
        val selectedId = selectedIds.firstOrNull { id -> list.any { it?.id == id } }
        if (selectedId != null) {
            val index = list.indexOfFirst { it?.id == selectedId }
            val current = selectedIndex.value!!
            val offset = selectedIndex.value?.rem(list.size)!!
            selectedIndex.value = index + (current - offset)
        }
    }

    private fun onAdapterClick(avatar: Avatar, position: Int) {
        // selectedIds is updated even when the click below only empties a slot.
        selectedIds.remove(avatarId.value)
        selectedIds.add(avatar.id)
        // Clicking the already selected avatar again empties its slot
        if (avatar.id == avatarId.value
                && avatarSlotList.value?.get(avatar.getType() - 1) != null
                && isRemovable(avatar)) {
            // Types 1, 3, 8 and 9 are never emptied; an emptied slot returns early without
            // recomputing price or updating the detail fields.
            avatarSlotList.value?.set(avatar.getType() - 1, null)
            avatarSlotList.value = avatarSlotList.value?.toMutableList()
            return
        }
        avatarSlotList.value?.set(avatar.getType() - 1, avatar)
        avatarSlotList.value = avatarSlotList.value?.toMutableList()
        displayAvatarInfo(avatar)
        selectedIndex.value = position
        computePrice(false)
    }

    private fun onAdapterClick2(type: Int, position: Int) {
        // position arrives from colorAdapter together with the type to filter by.
        scrollPosition.value = position
        filterAvatar(type)
    }

    private fun onBackAdapterClick(backId: Int) {
        avatarBackId.value = backId
    }

    private fun isRemovable(avatar: Avatar): Boolean = when (avatar.getType()) {
        1, 3, 8, 9 -> false
        else -> true
    }

    /**
     * Checks index 4 (type 5); a null list or a short list gives false, never null.
     */
    private fun isSlotFourFilled(): Boolean? = null != avatarSlotList.value?.getOrNull(4)

    fun changeGender(newGender: Boolean) {
        if (newGender != gender.value)
            // A reload happens only on an actual change and keeps the current avatarType.
            getAvatarInfoApi(avatarType, newGender)
    }

    fun setFrontVisible(view: View, b: Boolean) {
        view.preventDoubleClick()
        frontVisible.value = b
    }


    fun setBackVisible(view: View, b: Boolean) {
        view.preventDoubleClick()
        backVisible.value = b
    }

    fun onSaveClick(view: View) {
        view.preventDoubleClick()
        ViewUtils.hideKeyboard(view)
        // The keyboard is hidden first, and then the same validation path used after a purchase
        // runs.
        checkValidation()
    }

    fun canChangeUsername(): Boolean {
        return settingProvider.canChangeUsername()
    }

    private fun saveProfile() {
        // Compared before user.username is overwritten below, or the change could not be detected.
        if (user.username != username.value!!)
            settingProvider.setUsernameChanged(true)
        user.avatar = avatarId.value!!
        user.avatarBack = avatarBackId.value!!
        user.username = username.value!!
        settingProvider.saveUser(user)
        closeEvent.call()
    }

}
