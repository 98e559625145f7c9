package app.model;

/**
 * EventBus event; carries only its type.
 */
public class LoginEvent {
}
