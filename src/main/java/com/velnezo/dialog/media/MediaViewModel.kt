package com.velnezo.dialog.media

import com.sydeno.velnezo.models.Media
import com.sydeno.velnezo.models.Reward
import com.velnezo.dialog.base.BaseViewModel

// reward_dialog (RewardItemBinding): the reward won, its picture and title
class MediaViewModel(
  val reward: Reward,
  val media: Media?,
  val mediaTitle: String?,
  val backgroundId: Int
) : BaseViewModel()
