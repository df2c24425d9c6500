/*
 * Keeps a player's life count, capped at 5, and publishes it with a countdown text through two
 * BehaviorSubjects. The count and its timestamps are saved through SettingProvider. On
 * construction it restores the saved state: -1 means a timed lock, and any other value gets credit
 * for the lives that regenerated since the last saved time. CountDownTimers then refill one life
 * per lifeDurationMs until the cap, or end a lock by restoring full lives. The companion's
 * getInstance calls share one instance.
 */
package com.sydeno.velnezo.zebelkhanhelpers

import android.content.Context
import android.os.CountDownTimer
import com.sydeno.velnezo.utils.DateUtils
import com.sydeno.velnezo.utils.GameMessage
import com.sydeno.velnezo.utils.ToastHelper
import io.reactivex.subjects.BehaviorSubject

class LifeManager(private val settings: SettingProvider) {

    /**
     * Holds lives 0 to 5, or -1 while locked. It reads 0 until init pushes the restored value.
     */
    val lifeLimitRx: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    /**
     * The text "-1" means no countdown is shown. Any other value is a formatted remaining time.
     */
    val timerTextRx: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private var lifeDurationMs: Long = 0
    private var timer: CountDownTimer? = null

    init {
        lifeDurationMs = settings.getLifeDuration()

        var lives = settings.getLifeLimit()
        // A lock resumes only if its saved end time is still ahead. Otherwise full lives are
        // published but not saved here.
        if (lives == -1) {
            val lockEnd = settings.getLifeLimitInfiniteTime()
            if (lockEnd > System.currentTimeMillis()) {
                lifeLimitRx.onNext(-1)
                startRecoveryCountdown(lockEnd)
            } else {
                lifeLimitRx.onNext(5)
            }
        } else {
            // Saved counts above the cap are clamped and written back.
            if (lives > 5) {
                settings.setLifeLimit(5)
                lives = 5
            }
            lifeLimitRx.onNext(lives)
            if (lives == 5) {
                timerTextRx.onNext("-1")
            } else {
                catchUpLives(settings.getLifeLimitLastChanged())
            }
        }
    }

    private fun startRecoveryCountdown(endTime: Long) {
        timer?.cancel()
        // The duration is the end time minus now, so an end time already past gives a non-positive
        // duration.
        timer = object : CountDownTimer(endTime - System.currentTimeMillis(), 1000) {
            override fun onTick(ms: Long) {
                timerTextRx.onNext(DateUtils.formatLockTime(ms))
            }

            override fun onFinish() {
                setLives(5)
                timerTextRx.onNext("-1")
            }
        }.start()
    }

    private fun sendRemainingTime(remainingMs: Long) {
        ToastHelper.getInstance().send(GameMessage.create(509, remainingMs.toString()))
    }

    private fun sendLifeRefill() {
        ToastHelper.getInstance().send(GameMessage.create(510, null))
    }

    private fun startLifeTimer(duration: Long) {
        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(ms: Long) {
                timerTextRx.onNext(DateUtils.formatLifeTime(ms))
            }

            override fun onFinish() {
                val current = lifeLimitRx.value!!
                // The value is re-read because setLives clamps it. Another full-period timer is
                // chained until the count reaches 5.
                setLives(current + 1)
                val updatedCurrent = lifeLimitRx.value!!
                if (updatedCurrent < 5) {
                    startLifeTimer(lifeDurationMs)
                } else {
                    timerTextRx.onNext("-1")
                }
            }
        }.start()
    }

    private fun markRegenTime() {
        settings.setLifeLimitLastChanged(System.currentTimeMillis())
    }

    fun setLockDuration(hours: Int) {
        if (isLocked()) {
            // The lock is extended from its existing end, not from now. For example, 2 hours left
            // plus 3 hours gives 5 hours.
            val newLockEnd = settings.getLifeLimitInfiniteTime() + DateUtils.hoursToMillis(hours)
            startRecoveryCountdown(newLockEnd)
            settings.setLifeLimitInfiniteTime(newLockEnd)
        } else {
            startRecoveryCountdown(DateUtils.hoursToMillis(hours) + System.currentTimeMillis())
            setLives(-1)
            settings.setLifeLimitInfiniteTime(System.currentTimeMillis() + DateUtils.hoursToMillis(hours))
            sendLifeRefill()
        }
    }

    fun isLocked(): Boolean {
        val lives = lifeLimitRx.value
        return lives != null && lives == -1
    }

    fun setLives(value: Int) {
        // Only the upper bound is clamped. A negative value such as -1 is saved as is, which
        // persists a lock.
        if (value > 5) {
            lifeLimitRx.onNext(5)
            settings.setLifeLimit(5)
        } else {
            lifeLimitRx.onNext(value)
            settings.setLifeLimit(value)
        }
    }

    // Credits the lives that regenerated while the app was not running.
    private fun catchUpLives(lastSaveTime: Long) {
        // Example with a 30-minute duration, 70 minutes elapsed and 2 lives: two passes give 4
        // lives and leave 10 minutes, and the saved time moves 60 minutes forward. The timer then
        // runs the remaining 20 minutes. Because the comparison is strict, exactly one duration
        // elapsed credits nothing.
        var elapsed = System.currentTimeMillis() - lastSaveTime
        if (elapsed > lifeDurationMs) {
            while (elapsed - lifeDurationMs > 0) {
                if (lifeLimitRx.value!! < 5) {
                    elapsed -= lifeDurationMs
                    settings.setLifeLimitLastChanged(settings.getLifeLimitLastChanged() + lifeDurationMs)
                    addLives(1)
                } else {
                    break
                }
            }
        }

        if (lifeLimitRx.value!! < 5) {
            val remainingTime = lifeDurationMs - elapsed
            startLifeTimer(remainingTime)
        }
    }

    fun addLives(amount: Int) {
        // Adding lives has no effect while locked.
        if (isLocked()) return

        val current = lifeLimitRx.value!! + amount
        // Reaching the cap goes through resetLives, which cancels the timer and records now as the
        // regeneration time.
        if (current >= 5) {
            resetLives()
            markRegenTime()
            timerTextRx.onNext("-1")
        } else {
            setLives(current)
        }
    }

    fun consumeLife() {
        if (isLocked()) return

        val currentLives = lifeLimitRx.value!!
        // Losing the first life from full starts regeneration and marks its start time.
        if (currentLives == 5) {
            startLifeTimer(lifeDurationMs)
            markRegenTime()
        }

        val newLives = lifeLimitRx.value
        // The count never drops below 0.
        if (newLives == null || newLives != 0) {
            setLives(lifeLimitRx.value!! - 1)
        }

        // The time until full is missing lives times the duration, minus the time since the mark.
        // For example, 30-minute lives, 3 left and 10 minutes since the mark gives 60 - 10 = 50
        // minutes.
        val remainingTime = lifeDurationMs * (5 - lifeLimitRx.value!!) -
                (System.currentTimeMillis() - settings.getLifeLimitLastChanged())
        sendRemainingTime(remainingTime)
    }

    fun resetLives() {
        if (isLocked()) return

        timer?.cancel()
        setLives(5)
        markRegenTime()
        timerTextRx.onNext("-1")
        sendLifeRefill()
    }

    fun isOutOfLives(): Boolean {
        // True at 0 but false for the -1 lock.
        return lifeLimitRx.value!! <= 0 && lifeLimitRx.value?.let { it != -1 } ?: false
    }

    companion object factory {

        private var instance: LifeManager? = null

        /**
         * Only the first call builds the instance. Later calls return it whatever argument they
         * are given.
         */
        fun getInstance(context: Context): LifeManager {
            if (instance == null) {
                instance = LifeManager(SettingProvider.getInstance(context))
            }
            return instance!!
        }

        fun getInstance(provider: SettingProvider): LifeManager {
            if (instance == null) {
                instance = LifeManager(provider)
            }
            return instance!!
        }

        @JvmStatic
        fun forSettings(provider: SettingProvider): LifeManager {
            return getInstance(provider)
        }
    }
}
