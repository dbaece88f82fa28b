package fr.ixrotor.luckmeter;

public interface Config {
	
	public static final String EXTRA_ALERT_MSG = "luckmeter.extra_alert_msg";

	/**
	 * These ids are indexes into R.array.alertMsgIDs and must match its order.
	 */
	public static final int ALERT_MSG_QUINTEFLUSH = 0;
	public static final int ALERT_MSG_HS_QUINTEFLUSH = 1;
	public static final int ALERT_MSG_HS_100HANDS = 2;
	
	/**
	 * Indexed by hand rank 0..8. This array, POKER_HAND_NAMES and APPRECIATIONS must keep the same
	 * order and length. The length must also match LuckMeter.mReportHands.
	 */
	public static final int[] POKER_HAND_VALUES = {
			-2, // nothing (-2x)
			1, // pair (1x)
			2, // doublepair (2x)
			3, // brelan (3x)
			4, // quinte (4x)
			6, // flush (6x)
			9, // full (9x)
			25, // carre (25x)
			50 // quintflush (50x)
	};
	
	public static final int[] POKER_HAND_NAMES = {
			R.string.poker_hand_nothing, // nothing (-2x)
			R.string.poker_hand_pair, // pair (1x)
			R.string.poker_hand_doublepair, // doublepair (2x)
			R.string.poker_hand_brelan, // brelan (3x)
			R.string.poker_hand_quinte, // quinte (4x)
			R.string.poker_hand_flush, // flush (6x)
			R.string.poker_hand_full, // full (9x)
			R.string.poker_hand_carre, // carre (25x)
			R.string.poker_hand_quinteflush // quintflush (50x)
	};
	
	/**
	 * AlertActivity only picks indexes 1..8 here, from the luck coefficient.
	 */
	public static final int[] APPRECIATIONS = {
		R.string.appreciation_nothing, // nothing
		R.string.appreciation_pair, // pair
		R.string.appreciation_doublepair, // doublepair
		R.string.appreciation_brelan, // brelan
		R.string.appreciation_quinte, // quinte
		R.string.appreciation_flush, // flush
		R.string.appreciation_full, // full
		R.string.appreciation_carre, // carre
		R.string.appreciation_quinteflush // quintflush
};
	
	public static final int ASYNC_TASK_QUINTE_FLUSH = 0;
	public static final int ASYNC_TASK_RANDOM_100 = 1;
}
