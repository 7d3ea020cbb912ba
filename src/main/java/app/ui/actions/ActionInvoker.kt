/*
 * Performs one of five unrelated actions picked by an integer code, casting the untyped target to
 * whatever that case needs, so a target of the wrong type throws ClassCastException. As a
 * Function0 it can be passed wherever a no-argument lambda is expected; ChannelTimeoutObserver
 * uses code 0 as a countdown callback. Cases 0 and 1 return Unit, the others return the object or
 * number they build.
 */
package app.ui.actions

import android.app.job.JobScheduler
import android.os.Build
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import app.core.factory.MatchViewHolder
import app.ui.common2.ViewHolderExt
import app.home.items.TopMatchViewHolder
import app.ui.binding.MatchBinding
import app.ui.guidematchtype.GuideMatchTypeFragment
import com.work.app.model.Screen
import com.work.app.model.textWrapper.EmptyTextWrapper
import org.koin.core.parameter.ParametersHolder

// Runs one of several actions, chosen by [id], on [target].
class ActionInvoker(
    private val id: Int,
    private val target: Any,
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                (target as AuthorizationFlowViewModel).secondaryError.value = EmptyTextWrapper
                return Unit
            }

            1 -> {
                val workManager = target as WorkManagerImpl
                val context = workManager.applicationContext
                // Cancels the app's jobs in the system JobScheduler and then marks stored work as
                // unscheduled; without that reset, Schedulers.schedule would skip work it believes
                // is already scheduled.
                SystemJobScheduler.cancelAll(context)
                val database = workManager.workDatabase
                database.workSpecDao().resetScheduledState()
                Schedulers.schedule(workManager.configuration, database, workManager.schedulers)
                return Unit
            }

            2 -> {
                val binding = target as MatchBinding
                return MatchViewHolder(
                    binding.topTextView,
                    binding.liveIcon,
                    binding.liveTextView,
                    binding.linkedImageView,
                    binding.statusImageView,
                    binding.timelineImageView,
                    binding.textView,
                    binding.favouriteImageView,
                    binding.statisticsImageView
                )
            }

            3 -> {
                val fragment = target as GuideMatchTypeFragment
                return ParametersHolder(
                    mutableListOf(
                        when {
                            // The typed getSerializable overload exists only from API 33; on both
                            // paths a missing "from_screen" argument throws, as does a fragment
                            // with no arguments.
                            Build.VERSION.SDK_INT >= 33 -> {
                                fragment.requireArguments().getSerializable("from_screen", Screen::class.java)!!
                            }

                            else -> @Suppress("DEPRECATION") (
                                fragment.requireArguments().getSerializable("from_screen") as Screen
                            )
                        }
                    )
                )
            }

            else -> {
                val holder = target as TopMatchViewHolder
                return ViewHolderExt.getContext(holder).resources.getDimensionPixelSize(com.work.app.R.dimen.matches_home_banner_list_width)
            }
        }
    }
}
