<html>
<head><title>TDS</title></head>
<body>
<h2>This copy of the program is not licensed on this computer.</h2>
<p>Please install the program with its licence to use it.</p>
</body>
</html>
