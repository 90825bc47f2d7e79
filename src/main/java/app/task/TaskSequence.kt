/*
 * Makes a chain of tasks act as one task by placing it between a start task and an end task. Added
 * tasks go to the start or end task, and execution begins at the start task. Both lateinit fields
 * must be assigned before any override runs. TaskRegistry caches created tasks by id.
 */
package app.task

import u8.TaskBase
import u8.TaskCreator

class TaskSequence protected constructor() : TaskBase(null, false) {
    lateinit var startTask: TaskBase
    lateinit var endTask: TaskBase

    override fun addEnd(task: TaskBase) {
        this.endTask.addEnd(task)
    }

    override fun addStart(task: TaskBase) {
        this.startTask.addStart(task)
    }

    override fun reset() {
        super.reset()
        this.endTask.reset()
        this.startTask.reset()
    }

    override fun addTask(task: TaskBase) {
        this.startTask.addTask(task)
    }

    @Synchronized
    override fun execute() {
        startTask.execute()
    }

    override fun rename(name: String) {
    }

    open class TaskRegistry(val taskCreator: TaskCreator) {
        val tasks: MutableMap<String, TaskBase?> = LinkedHashMap()

        /**
         * Returns the cached task for an id, or creates one and caches it. It is synchronized so
         * concurrent callers share one instance per id. A null id misses the map and then throws
         * at the non-null assertion.
         */
        @Synchronized
        fun obtain(taskId: String?): TaskBase {
            val node = tasks[taskId]
            if (node != null) return node
            val node0 = taskCreator.create(taskId!!)
            tasks[taskId] = node0
            return node0
        }
    }
}
