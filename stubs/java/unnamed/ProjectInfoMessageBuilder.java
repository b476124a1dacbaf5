// Stand-in for the protobuf-lite builder of ProjectInfoMessage.
package unnamed;

public final class ProjectInfoMessageBuilder extends AbstractMessageBuilder<ProjectInfoMessage, ProjectInfoMessageBuilder> {
    public ProjectInfoMessageBuilder(Object unused) {
        super(ProjectInfoMessage.getDefaultInstance());
    }
}
