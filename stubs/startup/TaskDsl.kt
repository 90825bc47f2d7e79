/*
 * Stand-in for the start-up task library that App.onMainProcessInit builds on (not served by any
 * registry): a task description built step by step, run by start() only when its condition holds.
 */
package startup

/** Creates the task for an id of the start-up graph. */
interface TaskCreator {
    fun createTask(id: String): Runnable
}

class TaskBuilder private constructor() {
    internal var condition: () -> Boolean = { true }
    internal var creator: (() -> TaskCreator)? = null
    internal var dependencies: () -> Array<String> = { emptyArray() }

    companion object {
        @JvmStatic
        fun create() = TaskBuilder()
    }
}

object TaskDsl {
    fun withCondition(builder: TaskBuilder, condition: () -> Boolean) = builder.apply { this.condition = condition }

    fun withTask(builder: TaskBuilder, creator: () -> TaskCreator) = builder.apply { this.creator = creator }

    fun withDependencies(builder: TaskBuilder, ids: () -> Array<String>) = builder.apply { dependencies = ids }

    /** Chains ids in run order: join("0", join("1", "2")) runs 0, then 1, then 2. */
    fun join(first: String, then: String) = "$first,$then"

    fun start(builder: TaskBuilder) {
        if (!builder.condition()) return
        val creator = builder.creator?.invoke() ?: return
        builder.dependencies().flatMap { it.split(',') }.forEach { creator.createTask(it).run() }
    }
}
