package app.listener

/** Told which episode was picked in an episode selector (its position in the list). */
fun interface EpisodeClickListener {
    fun onEpisodeClick(position: Int)
}
