package app.init

import com.blankj.utilcode.util.LogUtils
import startup.TaskCreator

/**
 * Creates the start-up tasks "0", "1" and "2" for App.onMainProcessInit. App gates them behind a
 * condition that is always false, so they do not run; each only logs its id.
 */
class DefaultInitTask : TaskCreator {
    override fun createTask(id: String) = Runnable { LogUtils.d("start-up task", id) }
}
