package bridabex.bornomalachorakobita.Model;

/**
 * Declares no fields or methods.
 */
public class VideoIteamWIthImage {
}
